package ixvelio.app.remove

import android.app.Application
import app.di.CoreModules
import app.di.FeatureModules
import app.di.appModule
import appcore.AppInstance
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

class IxveLioApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        AppInstance.initializeApp(this)
        // A process may already hold a Koin from an earlier Application: Robolectric makes one per test.
        stopKoin()
        startKoin {
            androidContext(this@IxveLioApplication)
            modules(CoreModules.module, FeatureModules.module, appModule)
        }
    }

    companion object {
        lateinit var instance: IxveLioApplication
    }
}
