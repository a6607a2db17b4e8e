/*
 * Maps WelnoZaSelectFragment.class to its subcomponent factory so an AndroidInjector can inject
 * that fragment.
 */
package fr.ixvator.features.adview.injection;

import com.fenlelia.libraries.obrarex.variantselect.WelnoZaSelectFragment;
import com.fenlelia.usecases.obrarex.variants.AdVariantsUseCaseModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;

/**
 * Gives WelnoZaSelectFragment its own subcomponent so its variant use cases are not shared with
 * the ad view fragment.
 */
@Module(subcomponents = AdViewModule_ContributesAdViewVariantFragment.WelnoZaSelectFragmentSubcomponent.class)
public abstract class AdViewModule_ContributesAdViewVariantFragment {

  @Binds
  @IntoMap
  @ClassKey(WelnoZaSelectFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WelnoZaSelectFragmentSubcomponent.Factory builder);

  /**
   * Only AdVariantsUseCaseModule is installed, so bindings from AdViewFragmentModule, such as
   * AdBundleInfo, reach this fragment only if a parent component provides them.
   */
  @FragmentScope
  @Subcomponent(modules = AdVariantsUseCaseModule.class)
  public interface WelnoZaSelectFragmentSubcomponent extends AndroidInjector<WelnoZaSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelnoZaSelectFragment> {}
  }
}
