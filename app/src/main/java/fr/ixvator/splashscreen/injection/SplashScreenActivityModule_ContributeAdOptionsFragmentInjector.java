/*
 * Dagger module that registers a fragment-scoped subcomponent, through which Android injection
 * supplies the dependencies of the splash screen error dialog fragment.
 */
package fr.ixvator.splashscreen.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.splashscreen.ui.dialogs.SplashScreenErrorDialogFragment;

/**
 * Declares the injector subcomponent for {@link SplashScreenErrorDialogFragment}.
 */
@dagger.Module(subcomponents =
        SplashScreenActivityModule_ContributeAdOptionsFragmentInjector.SplashScreenErrorDialogFragmentSubcomponent.class)
public abstract class SplashScreenActivityModule_ContributeAdOptionsFragmentInjector {
  /**
   * The private constructor keeps the module from being instantiated, since Dagger only reads its
   * annotations.
   */
  private SplashScreenActivityModule_ContributeAdOptionsFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface SplashScreenErrorDialogFragmentSubcomponent extends
          AndroidInjector<SplashScreenErrorDialogFragment> {
    /**
     * Dagger uses this builder to create one subcomponent for each fragment instance it injects.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashScreenErrorDialogFragment> {}
  }
}
