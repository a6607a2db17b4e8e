/*
 * Declares a Dagger module that registers a subcomponent for SelfPromotionImageFragment. The
 * subcomponent's nested Factory creates the AndroidInjector that supplies that fragment's injected
 * members.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionImageFragment;

@dagger.Module(
    subcomponents = SelfPromotionDynamicSubModule_ContributeSelfPromotionImageFragment.SelfPromotionImageFragmentSubcomponent.class
)
public abstract class SelfPromotionDynamicSubModule_ContributeSelfPromotionImageFragment {
  /**
   * The private constructor blocks instantiation.
   */
  private SelfPromotionDynamicSubModule_ContributeSelfPromotionImageFragment() {
  }

  @Subcomponent
  public interface SelfPromotionImageFragmentSubcomponent extends AndroidInjector<SelfPromotionImageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionImageFragment> {
    }
  }
}
