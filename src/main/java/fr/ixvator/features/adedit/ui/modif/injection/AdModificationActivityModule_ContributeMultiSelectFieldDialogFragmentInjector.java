/*
 * Adds a subcomponent for MultiSelectFieldDialogFragment. The Binds method places its factory in
 * the class-keyed AndroidInjector factory map under MultiSelectFieldDialogFragment.class. Each
 * injection of that dialog fragment creates a fresh FragmentScope subcomponent through the
 * factory.
 */
package fr.ixvator.features.adedit.ui.modif.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.multiselectfield.MultiSelectFieldDialogFragment;

@Module(
    subcomponents = AdModificationActivityModule_ContributeMultiSelectFieldDialogFragmentInjector.MultiSelectFieldDialogFragmentSubcomponent.class
)
public abstract class AdModificationActivityModule_ContributeMultiSelectFieldDialogFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(MultiSelectFieldDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiSelectFieldDialogFragmentSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so everything it injects comes from the enclosing component.
   */
  @Subcomponent
  @FragmentScope
  public interface MultiSelectFieldDialogFragmentSubcomponent extends AndroidInjector<MultiSelectFieldDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiSelectFieldDialogFragment> {
    }
  }
}
