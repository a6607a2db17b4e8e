/*
 * Declares a Dagger module that registers a subcomponent for SelfPromotionCtaFragment. The
 * subcomponent's Factory creates the AndroidInjector that fills the fragment's injected members
 * when it is injected.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selfpromotion.ui.widgets.SelfPromotionCtaFragment;

@dagger.Module(
    subcomponents = SelfPromotionDynamicSubModule_ContributeSelfPromotionCtaFragment.SelfPromotionCtaFragmentSubcomponent.class
)
public abstract class SelfPromotionDynamicSubModule_ContributeSelfPromotionCtaFragment {
  /**
   * The private constructor blocks instantiation.
   */
  private SelfPromotionDynamicSubModule_ContributeSelfPromotionCtaFragment() {
  }

  @Subcomponent
  public interface SelfPromotionCtaFragmentSubcomponent extends AndroidInjector<SelfPromotionCtaFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionCtaFragment> {
    }
  }
}
