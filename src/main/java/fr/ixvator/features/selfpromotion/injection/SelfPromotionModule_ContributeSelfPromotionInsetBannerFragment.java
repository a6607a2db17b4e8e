/*
 * Puts the factory for a subcomponent that injects SelfPromotionInsetBannerFragment into
 * dagger.android's class-keyed injector map. When that fragment requests injection, the
 * dispatching injector finds the factory under the fragment's class. It then builds the
 * subcomponent and lets it set the fragment's injected fields.
 */
package fr.ixvator.features.selfpromotion.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.selfpromotion.ui.SelfPromotionInsetBannerFragment;

@dagger.Module(
    subcomponents = SelfPromotionModule_ContributeSelfPromotionInsetBannerFragment.SelfPromotionInsetBannerFragmentSubcomponent.class
)
public abstract class SelfPromotionModule_ContributeSelfPromotionInsetBannerFragment {
  @Binds
  @IntoMap
  @ClassKey(SelfPromotionInsetBannerFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelfPromotionInsetBannerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelfPromotionInsetBannerFragmentSubcomponent extends AndroidInjector<SelfPromotionInsetBannerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelfPromotionInsetBannerFragment> {
    }
  }
}
