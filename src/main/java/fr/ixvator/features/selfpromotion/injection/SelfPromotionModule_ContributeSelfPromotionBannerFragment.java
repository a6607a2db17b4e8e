/*
 * Registers, under the SelfPromotionBannerFragment class key, a factory for a subcomponent that
 * injects that fragment. The subcomponent carries SelfPromotionUseCaseModule, so its bindings are
 * available while the fragment's members are filled.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selfpromotion.ui.SelfPromotionBannerFragment;
import fr.ixvator.usecases.selfpromotion.injection.SelfPromotionUseCaseModule;

@dagger.Module(
    subcomponents = SelfPromotionModule_ContributeSelfPromotionBannerFragment.SelfPromotionBannerFragmentSubcomponent.class
)
public abstract class SelfPromotionModule_ContributeSelfPromotionBannerFragment {
  private SelfPromotionModule_ContributeSelfPromotionBannerFragment() {
  }

  /**
   * Puts the subcomponent's factory into the map keyed by fragment class, where the injector for a
   * fragment instance is looked up.
   */
  @Binds
  @IntoMap
  @ClassKey(SelfPromotionBannerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfPromotionBannerFragmentSubcomponent.Factory builder);

  /**
   * Each injection builds one of these subcomponents for a single fragment instance.
   */
  @Subcomponent(modules = SelfPromotionUseCaseModule.class)
  public interface SelfPromotionBannerFragmentSubcomponent extends AndroidInjector<SelfPromotionBannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionBannerFragment> {}
  }
}
