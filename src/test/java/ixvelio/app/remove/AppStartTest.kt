/*
 * Checks under Robolectric that the application object has already set up its global Koin
 * container when a test body runs, and that the manifest's launcher intent opens the home screen.
 * The second test asks Koin for each listed class and checks the instance type. It then compares
 * singleton and factory lifetimes and compares the injected clock with the system clock. Both
 * tests read the global Koin context without starting or stopping it, so they rely on the
 * application's own startup.
 */
package ixvelio.app.remove

import android.app.Activity
import app.di.SharedService
import background.removal.BackgroundRepository
import background.removal.BitmapHandler
import background.removal.FeatureConfig
import background.removal.ImageRepository
import com.lyft.kronos.KronosClock
import data.AppPreferences
import ixvelio.app.remove.repository.SubscriptionRepository
import ixvelio.app.remove.screen.home.HomeActivity
import ixvelio.app.remove.screen.premium.PremiumPlanViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsKoinWithAllModulesAndTheLauncherOpens() {
        val app = RuntimeEnvironment.getApplication()
        // RuntimeEnvironment gives the Application that Robolectric built from the manifest, and
        // assertSame proves the static instance reference points at that exact object.
        assertSame(app, IxveLioApplication.instance)
        val koin = GlobalContext.get()
        assertNotNull(koin.getOrNull<KronosClock>())
        assertNotNull(koin.getOrNull<home.HomeViewModel>())
        assertNotNull(koin.getOrNull<BackgroundRepository>())

        // The launcher is looked up from the manifest's launch intent, so a manifest change that
        // moves the launcher fails the HomeActivity check below.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
        // setup() runs create, start, postCreate, resume and visible in turn, so a crash anywhere
        // in the launcher's startup surfaces here.
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        assertTrue(activity is HomeActivity)
    }

    @Test
    fun everyRegisteredClassResolvesAndTheClockAnswers() {
        val koin = GlobalContext.get()
        // Each class is resolved by its KClass and checked with isInstance, so a definition bound
        // to the wrong type fails as well as a missing one; get throws where getOrNull above would
        // return null.
        listOf(
            ag.i::class, ol.a_2::class, mg.c_2::class, nl.b0_2::class, KronosClock::class,
            home.HomeViewModel::class, editing.EditorViewModel::class, retouch.RetouchViewModel::class,
            subscription.SubscriptionViewModel::class, subscriptionflow.SubscriptionFlowViewModel::class,
            paywall.PaywallViewModel::class, compose.ComposeViewModel::class, review.ReviewViewModel::class,
            export.ExportViewModel::class, enhance.EnhanceViewModel::class, cutout.CutoutViewModel::class,
            history.HistoryViewModel::class, settings.SettingsViewModel::class, gallery.GalleryViewModel::class,
            onboarding.OnboardingViewModel::class, result.ResultViewModel::class, vm.CropImageViewModel::class,
            BackgroundRepository::class, BitmapHandler::class, SharedService::class, FeatureConfig::class,
            SubscriptionRepository::class, AppPreferences::class, ImageRepository::class, o4.c_2::class,
            app.removebg.editor.RemoveBackgroundViewModel::class,
            app.removebg.viewmodel.RemoveBackgroundViewModel::class, PremiumPlanViewModel::class,
            network.RequestCall::class,
            ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel::class,
        ).forEach { assertTrue(it.java.isInstance(koin.get<Any>(it))) }
        // The qualified definition must hand out the SharedService object itself, the same object
        // named here.
        assertSame(SharedService, koin.get<SharedService>(named("access")))
        // Singletons come back as one object, factories as a new one each time.
        assertSame(koin.get<nl.b0_2>(), koin.get<nl.b0_2>())
        // !== compares identity, so two separate factory instances pass even if they are equal by
        // value.
        assertTrue(koin.get<ag.i>() !== koin.get<ag.i>())

        val clock = koin.get<KronosClock>()
        // The clock can be corrected by network time and need not match the device clock exactly,
        // so a drift of up to one minute is accepted.
        assertTrue(abs(clock.getCurrentTimeMs() - System.currentTimeMillis()) < 60_000)
    }
}
