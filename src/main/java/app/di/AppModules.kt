/*
 * Builds the Koin module appModule. It holds single instances of the repositories, the bitmap
 * handler, the preferences and the request call, plus view models made on demand. Six singletons
 * come from Java definition objects run through build, which casts their untyped result to the
 * declared type without a check. The view models pull their constructor arguments from these
 * singletons with get(), so every type they ask for must be registered in some loaded module
 * before the first view model is made.
 */
package app.di

import background.removal.BackgroundRepository
import background.removal.BitmapHandler
import background.removal.FeatureConfig
import background.removal.ImageRepository
import data.AppPreferences
import ixvelio.app.remove.screen.premium.PremiumPlanViewModel
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel
import ixvelio.app.remove.repository.SubscriptionRepository
import network.RequestCall
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Registers the definitions that CoreModules and FeatureModules leave out, and the editor's view models.
 */
val appModule = module {
    // build casts without checking, so the Java definition must really return a
    // BackgroundRepository.
    single<BackgroundRepository> { BillingServiceDefinition.INSTANCE.build(this, it) }
    single<BitmapHandler> { SingleDefaultDefinition.INSTANCE.build(this, it) }
    single<SharedService> { SharedModuleDefinition.INSTANCE.build(this, it) }
    // The qualifier keeps this apart from the unnamed SharedService on the line above; only a
    // lookup with named("access") returns this one.
    single<SharedService>(named("access")) { SharedModuleAccessDefinition.INSTANCE.build(this, it) }
    single<FeatureConfig> { SharedServiceAccessDefinition.INSTANCE.build(this, it) }
    single<SubscriptionRepository> { SubscriptionRepositoryDefinition.INSTANCE.build(this, it) }
    // androidContext() needs Koin to have been started with the Android context, or resolving this
    // definition fails.
    single { AppPreferences(androidContext()) }
    single { ImageRepository() }
    single { o4.c_2() }
    single { RequestCall(androidContext()) }
    viewModel { PremiumPlanViewModel(get()) }
    // Both view models share the simple name RemoveBackgroundViewModel, so they are written with
    // their package names; each takes four singletons by type plus the application context.
    viewModel { app.removebg.editor.RemoveBackgroundViewModel(get(), get(), androidContext(), get(), get()) }
    viewModel { app.removebg.viewmodel.RemoveBackgroundViewModel(get(), get(), androidContext(), get(), get()) }
    viewModel { EditBackgroundViewModel(get()) }
}

// Runs a definition written in Java inside a Koin definition of the type it builds.
@Suppress("UNCHECKED_CAST")
private fun <T> Function2<Scope, ParametersHolder, Any>.build(scope: Scope, parameters: ParametersHolder): T =
    invoke(scope, parameters) as T
