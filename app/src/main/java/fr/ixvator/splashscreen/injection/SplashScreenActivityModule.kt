/*
 * Dagger module that generates an Android injector subcomponent so the splash screen error dialog
 * fragment can receive injected members.
 */
package fr.ixvator.splashscreen.injection

import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope
import fr.ixvator.splashscreen.ui.dialogs.SplashScreenErrorDialogFragment

@Module
abstract class SplashScreenActivityModule {


    /**
     * The generated subcomponent carries FragmentScope, so bindings with that scope are shared
     * within each dialog instance's injection.
     */
    @ContributesAndroidInjector
    @FragmentScope
    abstract fun contributeAdOptionsFragmentInjector(): SplashScreenErrorDialogFragment

}
