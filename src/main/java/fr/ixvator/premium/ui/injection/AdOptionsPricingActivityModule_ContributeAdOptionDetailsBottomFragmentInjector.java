/*
 * Sets up injection for AdOptionDetailsBottomFragment with a fragment-scoped subcomponent. Its
 * Factory is placed in the AndroidInjector factory map under that fragment's class.
 */
package fr.ixvator.premium.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.premium.details.AdOptionDetailsBottomFragment;

@dagger.Module(
  subcomponents = {
    AdOptionsPricingActivityModule_ContributeAdOptionDetailsBottomFragmentInjector.AdOptionDetailsBottomFragmentSubcomponent.class
  }
)
public abstract class AdOptionsPricingActivityModule_ContributeAdOptionDetailsBottomFragmentInjector {
  private AdOptionsPricingActivityModule_ContributeAdOptionDetailsBottomFragmentInjector() {}

  // Binding the Factory into the class-keyed map is what lets dagger.android look up the injector
  // from the fragment instance's class.
  @Binds
  @IntoMap
  @ClassKey(AdOptionDetailsBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdOptionDetailsBottomFragmentSubcomponent.Factory builder);

  // Reuses AdOptionsFragmentModule, the same module that AdOptionsFragment's subcomponent
  // installs, so both fragment subcomponents carry its bindings.
  @Subcomponent(modules = AdOptionsFragmentModule.class)
  @FragmentScope
  public interface AdOptionDetailsBottomFragmentSubcomponent extends AndroidInjector<AdOptionDetailsBottomFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AdOptionDetailsBottomFragment> {}
  }
}
