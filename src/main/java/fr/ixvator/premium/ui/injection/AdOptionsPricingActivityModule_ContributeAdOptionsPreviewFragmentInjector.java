/*
 * Sets up injection for AdOptionsPreviewFragment through a fragment-scoped subcomponent. Its
 * Factory is registered in the AndroidInjector factory map, keyed by the fragment class.
 */
package fr.ixvator.premium.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.premium.preview.AdOptionsPreviewFragment;

@dagger.Module(
  subcomponents = {
    AdOptionsPricingActivityModule_ContributeAdOptionsPreviewFragmentInjector.AdOptionsPreviewFragmentSubcomponent.class
  }
)
public abstract class AdOptionsPricingActivityModule_ContributeAdOptionsPreviewFragmentInjector {
  private AdOptionsPricingActivityModule_ContributeAdOptionsPreviewFragmentInjector() {}

  // The @ClassKey must name the exact fragment class being injected, because dagger.android looks
  // the map up by the instance's runtime class.
  @Binds
  @IntoMap
  @ClassKey(AdOptionsPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdOptionsPreviewFragmentSubcomponent.Factory builder);

  // This subcomponent lists no modules, so the preview fragment sees only the bindings its parent
  // graph exposes.
  @Subcomponent
  @FragmentScope
  public interface AdOptionsPreviewFragmentSubcomponent extends AndroidInjector<AdOptionsPreviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdOptionsPreviewFragment> {}
  }
}
