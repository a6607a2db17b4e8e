/*
 * Declares a fragment-scoped Dagger subcomponent that injects AdViewFragment using
 * AdViewFragmentModule. It registers that subcomponent's factory in a map keyed by
 * AdViewFragment.class, where dagger.android's injector lookup finds it when the fragment is
 * injected.
 */
package fr.ixvator.features.adview;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.adview.injection.AdViewFragmentModule;

@Module(subcomponents = AdViewModule_ContributesAdFragment.AdViewFragmentSubcomponent.class)
public abstract class AdViewModule_ContributesAdFragment {
  /**
   * Dagger only reads the abstract binding declarations, so the constructor is private and no
   * instance is ever needed.
   */
  private AdViewModule_ContributesAdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AdViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AdViewFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = AdViewFragmentModule.class)
  public interface AdViewFragmentSubcomponent extends AndroidInjector<AdViewFragment> {
    /**
     * A factory through which Dagger creates this subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdViewFragment> { }
  }
}
