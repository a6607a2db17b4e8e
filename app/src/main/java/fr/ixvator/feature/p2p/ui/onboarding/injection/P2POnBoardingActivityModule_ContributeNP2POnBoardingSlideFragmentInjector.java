/*
 * Declares a fragment-scoped subcomponent that can inject a P2POnBoardingSlideFragment, attached
 * to the including component through the module's subcomponents list. Its Builder follows the
 * AndroidInjector.Builder pattern: it takes the fragment instance and yields the injector.
 */
package fr.ixvator.feature.p2p.ui.onboarding.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.p2p.ui.onboarding.P2POnBoardingSlideFragment;

@dagger.Module(subcomponents = P2POnBoardingActivityModule_ContributeNP2POnBoardingSlideFragmentInjector.P2POnBoardingSlideFragmentSubcomponent.class)
public abstract class P2POnBoardingActivityModule_ContributeNP2POnBoardingSlideFragmentInjector {
  /**
   * The module is abstract and has a private constructor, so nothing creates an instance of it and
   * it is read only through its annotations.
   */
  private P2POnBoardingActivityModule_ContributeNP2POnBoardingSlideFragmentInjector() {
  }

  @Subcomponent
  @FragmentScope
  public interface P2POnBoardingSlideFragmentSubcomponent extends AndroidInjector<P2POnBoardingSlideFragment> {
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<P2POnBoardingSlideFragment> {
    }
  }
}
