/*
 * Dagger module that registers a subcomponent factory under DeleteAdFragment's class in the map of
 * Android injector factories. When the fragment is injected through a dispatching injector, its
 * class selects this factory, which builds a FragmentScope subcomponent to fill the fragment's
 * fields.
 */
package fr.ixvator.features.deletead.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.deletead.DeleteAdFragment;

@Module(
    subcomponents = DeleteAdActivityModule_ContributeDeleteAdFragmentInjector.DeleteAdFragmentSubcomponent.class
)
public abstract class DeleteAdActivityModule_ContributeDeleteAdFragmentInjector {
  /**
   * The class key must match the runtime class of the fragment being injected, or the dispatching
   * injector finds no entry for it.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteAdFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAdFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, so FragmentScope bindings are shared only
   * within that one fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface DeleteAdFragmentSubcomponent extends AndroidInjector<DeleteAdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAdFragment> {
    }
  }
}
