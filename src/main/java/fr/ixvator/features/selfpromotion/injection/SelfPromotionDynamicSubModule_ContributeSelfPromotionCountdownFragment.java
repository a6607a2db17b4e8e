/*
 * Declares a Dagger module that registers a subcomponent for SelfPromotionCountdownFragment.
 * Through its AndroidInjector.Factory, the subcomponent builds the injector that fills that
 * fragment's injected members.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCountdownFragment;

@dagger.Module(
    subcomponents = SelfPromotionDynamicSubModule_ContributeSelfPromotionCountdownFragment.SelfPromotionCountdownFragmentSubcomponent.class
)
public abstract class SelfPromotionDynamicSubModule_ContributeSelfPromotionCountdownFragment {
  /**
   * The private constructor keeps this abstract module from being created.
   */
  private SelfPromotionDynamicSubModule_ContributeSelfPromotionCountdownFragment() {
  }

  @Subcomponent
  public interface SelfPromotionCountdownFragmentSubcomponent extends AndroidInjector<SelfPromotionCountdownFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionCountdownFragment> {
    }
  }
}
