/*
 * Registers member injection for PictureChooserDialogFragment by mapping its class to the factory
 * of a fragment-scoped child subcomponent.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.photo.dialogs.PictureChooserDialogFragment;

@dagger.Module(
    subcomponents = DepositActivityModule_ContributePictureChooserDialogFragmentInjector.PictureChooserDialogFragmentSubcomponent.class
)
public abstract class DepositActivityModule_ContributePictureChooserDialogFragmentInjector {
  /**
   * Lookup goes by the dialog's runtime class, so only PictureChooserDialogFragment itself matches
   * this key, not its subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(PictureChooserDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PictureChooserDialogFragmentSubcomponent.Factory builder);

  /**
   * No modules are declared, so dependencies resolve from the parent graph or through constructor
   * injection.
   */
  @FragmentScope
  @Subcomponent
  public interface PictureChooserDialogFragmentSubcomponent extends
      AndroidInjector<PictureChooserDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PictureChooserDialogFragment> { }
  }
}
