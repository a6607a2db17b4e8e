/*
 * Adds a subcomponent for PictureChooserDialogFragment. Its factory is put into the
 * AndroidInjector factory map keyed by PictureChooserDialogFragment.class. Injecting that dialog
 * fragment therefore runs through this factory, which builds a new fragment-scoped subcomponent.
 */
package fr.ixvator.features.adedit.ui.modif.injection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.features.addeposit.ui.pages.photo.dialogs.PictureChooserDialogFragment;

@Module(
    subcomponents = AdModificationActivityModule_ContributeNewPictureChooserDialogFragmentInjector.PictureChooserDialogFragmentSubcomponent.class
)
public abstract class AdModificationActivityModule_ContributeNewPictureChooserDialogFragmentInjector {
  @Binds
  @IntoMap
  @ClassKey(PictureChooserDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PictureChooserDialogFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules, so it can only supply bindings that the parent component provides.
   */
  @Subcomponent
  @FragmentScope
  public interface PictureChooserDialogFragmentSubcomponent extends AndroidInjector<PictureChooserDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PictureChooserDialogFragment> {
    }
  }
}
