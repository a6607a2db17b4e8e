/*
 * Declares a Dagger module that registers a subcomponent for SelfPromotionBannerDynamicFragment.
 * The subcomponent's Factory, an AndroidInjector.Factory, builds the injector that fills that
 * fragment's members.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selfpromotion.ui.SelfPromotionBannerDynamicFragment;

@dagger.Module(
    subcomponents = SelfPromotionSubModule_ContributeSelfPromotionBannerDynamicFragment.SelfPromotionBannerDynamicFragmentSubcomponent.class
)
public abstract class SelfPromotionSubModule_ContributeSelfPromotionBannerDynamicFragment {
  /**
   * The private constructor keeps this abstract module from being created.
   */
  private SelfPromotionSubModule_ContributeSelfPromotionBannerDynamicFragment() {
  }

  @Subcomponent
  public interface SelfPromotionBannerDynamicFragmentSubcomponent extends AndroidInjector<SelfPromotionBannerDynamicFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionBannerDynamicFragment> {
    }
  }
}
