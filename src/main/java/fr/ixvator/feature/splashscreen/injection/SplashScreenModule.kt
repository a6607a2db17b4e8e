/*
 * Declares for Dagger's Android support a per-activity subcomponent that injects
 * SplashScreenActivity with the bindings of SplashScreenActivityModule, which
 * AndroidInjection.inject in that activity depends on.
 */
package fr.ixvator.feature.splashscreen.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.ActivityScope
import fr.ixvator.feature.splashscreen.ui.activities.SplashScreenActivity
import fr.ixvator.splashscreen.injection.SplashScreenActivityModule

@Module
abstract class SplashScreenModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [SplashScreenActivityModule::class])
    abstract fun contributeSplashScreenActivityInjector(): SplashScreenActivity

}
