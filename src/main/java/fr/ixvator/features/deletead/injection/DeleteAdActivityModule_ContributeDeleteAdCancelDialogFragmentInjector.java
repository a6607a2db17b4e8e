/*
 * Dagger module that puts a subcomponent factory into the map keyed by
 * DeleteAdCancelDialogFragment's class. A dispatching Android injector looks the fragment's class
 * up in that map, gets this factory, and creates a subcomponent that injects the dialog fragment.
 */
package fr.ixvator.features.deletead.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.deletead.DeleteAdCancelDialogFragment;

@Module(
    subcomponents = DeleteAdActivityModule_ContributeDeleteAdCancelDialogFragmentInjector.DeleteAdCancelDialogFragmentSubcomponent.class
)
public abstract class DeleteAdActivityModule_ContributeDeleteAdCancelDialogFragmentInjector {
  /**
   * Binds the factory into the class-keyed map; a second binding under the same class key in one
   * graph is rejected by Dagger.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteAdCancelDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteAdCancelDialogFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings inside this subcomponent are created once per subcomponent, that is
   * once per injected dialog instance.
   */
  @Subcomponent
  @FragmentScope
  public interface DeleteAdCancelDialogFragmentSubcomponent extends AndroidInjector<DeleteAdCancelDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteAdCancelDialogFragment> {
    }
  }
}
