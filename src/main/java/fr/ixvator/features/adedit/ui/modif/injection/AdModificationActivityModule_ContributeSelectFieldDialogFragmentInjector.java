/*
 * Adds a subcomponent for SelectFieldDialogFragment. The Binds method keys its factory by
 * SelectFieldDialogFragment.class in the map of AndroidInjector factories. When that dialog
 * fragment is injected, the factory creates a new FragmentScope subcomponent for it.
 */
package fr.ixvator.features.adedit.ui.modif.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.selectfield.SelectFieldDialogFragment;

@Module(
    subcomponents = AdModificationActivityModule_ContributeSelectFieldDialogFragmentInjector.SelectFieldDialogFragmentSubcomponent.class
)
public abstract class AdModificationActivityModule_ContributeSelectFieldDialogFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(SelectFieldDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectFieldDialogFragmentSubcomponent.Factory builder);

  /**
   * Without modules, every binding it uses comes from the parent component.
   */
  @Subcomponent
  @FragmentScope
  public interface SelectFieldDialogFragmentSubcomponent extends AndroidInjector<SelectFieldDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectFieldDialogFragment> {
    }
  }
}
