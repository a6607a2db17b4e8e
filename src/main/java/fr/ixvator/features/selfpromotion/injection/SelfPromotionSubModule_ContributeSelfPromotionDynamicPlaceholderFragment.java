/*
 * Declares a Dagger module that registers a subcomponent for
 * SelfPromotionDynamicPlaceholderFragment. The subcomponent's nested Factory builds the
 * AndroidInjector that fills that fragment's injected fields.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.features.selfpromotion.ui.SelfPromotionDynamicPlaceholderFragment;

@dagger.Module(
    subcomponents = SelfPromotionSubModule_ContributeSelfPromotionDynamicPlaceholderFragment.SelfPromotionDynamicPlaceholderFragmentSubcomponent.class
)
public abstract class SelfPromotionSubModule_ContributeSelfPromotionDynamicPlaceholderFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated.
   */
  private SelfPromotionSubModule_ContributeSelfPromotionDynamicPlaceholderFragment() {
  }

  @Subcomponent
  public interface SelfPromotionDynamicPlaceholderFragmentSubcomponent extends AndroidInjector<SelfPromotionDynamicPlaceholderFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionDynamicPlaceholderFragment> {
    }
  }
}
