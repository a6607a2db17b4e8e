/*
 * Registers an injector for AdOptionsComposeFragment with dagger.android. The module declares a
 * fragment-scoped subcomponent that uses AdOptionsComposeFragmentModule and binds its factory into
 * the map keyed by fragment class.
 */
package fr.ixvator.features.adoptions.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adoptions.ui.options.AdOptionsComposeFragment;

@dagger.Module(
    subcomponents = AdOptionsPricingActivityModule_ContributeAdOptionComposeFragmentInjector.AdOptionsComposeFragmentSubcomponent.class
)
public abstract class AdOptionsPricingActivityModule_ContributeAdOptionComposeFragmentInjector {
  /**
   * The ClassKey must be the fragment class so that the injector lookup for that fragment finds
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AdOptionsComposeFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdOptionsComposeFragmentSubcomponent.Factory builder);

  /**
   * Each call to the factory's create builds a new subcomponent for one fragment instance, so
   * bindings scoped with FragmentScope are shared only within that fragment.
   */
  @Subcomponent(
      modules = AdOptionsComposeFragmentModule.class
  )
  @FragmentScope
  public interface AdOptionsComposeFragmentSubcomponent extends AndroidInjector<AdOptionsComposeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdOptionsComposeFragment> {
    }
  }
}
