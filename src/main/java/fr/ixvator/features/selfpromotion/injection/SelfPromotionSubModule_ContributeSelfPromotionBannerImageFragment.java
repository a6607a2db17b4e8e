/*
 * Declares a Dagger module that registers a subcomponent injecting
 * SelfPromotionBannerImageFragment through dagger-android's AndroidInjector. Dagger uses the
 * nested Factory to create that subcomponent for a given fragment instance.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selfpromotion.ui.SelfPromotionBannerImageFragment;

@dagger.Module(subcomponents = SelfPromotionSubModule_ContributeSelfPromotionBannerImageFragment.SelfPromotionBannerImageFragmentSubcomponent.class)
public abstract class SelfPromotionSubModule_ContributeSelfPromotionBannerImageFragment {
  /**
   * Never instantiated; Dagger reads only the annotation.
   */
  private SelfPromotionSubModule_ContributeSelfPromotionBannerImageFragment() {}

  @Subcomponent
  public interface SelfPromotionBannerImageFragmentSubcomponent extends AndroidInjector<SelfPromotionBannerImageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionBannerImageFragment> {}
  }
}
