/*
 * Dagger module that registers a subcomponent factory under DeleteProAdDialogFragment's class, so
 * a dispatching injector can build a subcomponent that injects that dialog fragment. The file name
 * says AdDeletion while the bound type is the pro dialog fragment.
 */
package fr.ixvator.features.deletead.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.features.deletead.pro.DeleteProAdDialogFragment;

@Module(
    subcomponents = DeleteAdModule_ContributeAdDeletionDialogFragmentInjector.DeleteProAdDialogFragmentSubcomponent.class
)
public abstract class DeleteAdModule_ContributeAdDeletionDialogFragmentInjector {
  /**
   * Map entry keyed by the dialog's class; the dispatching injector picks this factory by exact
   * class when the dialog asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(DeleteProAdDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DeleteProAdDialogFragmentSubcomponent.Factory builder);

  /**
   * Carries no scope annotation, unlike the other fragment subcomponents here, so it cannot hold
   * scoped bindings and builds unscoped dependencies fresh on each request.
   */
  @Subcomponent
  public interface DeleteProAdDialogFragmentSubcomponent extends AndroidInjector<DeleteProAdDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeleteProAdDialogFragment> {
    }
  }
}
