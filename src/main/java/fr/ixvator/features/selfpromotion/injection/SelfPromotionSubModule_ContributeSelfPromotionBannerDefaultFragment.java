/*
 * Declares a Dagger module whose only role is to register a subcomponent that injects
 * SelfPromotionBannerDefaultFragment through dagger-android's AndroidInjector. Dagger uses the
 * nested Factory to build that subcomponent for a given fragment instance.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selfpromotion.ui.SelfPromotionBannerDefaultFragment;

@dagger.Module(subcomponents = SelfPromotionSubModule_ContributeSelfPromotionBannerDefaultFragment.SelfPromotionBannerDefaultFragmentSubcomponent.class)
public abstract class SelfPromotionSubModule_ContributeSelfPromotionBannerDefaultFragment {
  /**
   * The module is read only for its annotation and is never instantiated.
   */
  private SelfPromotionSubModule_ContributeSelfPromotionBannerDefaultFragment() {}

  @Subcomponent
  public interface SelfPromotionBannerDefaultFragmentSubcomponent extends AndroidInjector<SelfPromotionBannerDefaultFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionBannerDefaultFragment> {}
  }
}
