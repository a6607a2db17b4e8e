/*
 * Declares a Dagger module that registers a subcomponent for SelfPromotionTextFragment. Its nested
 * Factory creates the AndroidInjector that supplies the fragment's injected members on request.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionTextFragment;

@dagger.Module(
    subcomponents = SelfPromotionDynamicSubModule_ContributeSelfPromotionTextFragment.SelfPromotionTextFragmentSubcomponent.class
)
public abstract class SelfPromotionDynamicSubModule_ContributeSelfPromotionTextFragment {
  /**
   * The private constructor blocks instantiation.
   */
  private SelfPromotionDynamicSubModule_ContributeSelfPromotionTextFragment() {
  }

  @Subcomponent
  public interface SelfPromotionTextFragmentSubcomponent extends AndroidInjector<SelfPromotionTextFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionTextFragment> {
    }
  }
}
