package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.multiselectfield.MultiSelectFieldDialogFragment;

@dagger.Module(
    subcomponents = DepositActivityModule_ContributeMultiSelectFieldDialogFragmentInjector.MultiSelectFieldDialogFragmentSubcomponent.class
)
public abstract class DepositActivityModule_ContributeMultiSelectFieldDialogFragmentInjector {
  /**
   * The dialog fragment class comes from the dalrotix library, but its injector is registered
   * in this feature's graph so that it can be injected here.
   */
  @Binds
  @IntoMap
  @ClassKey(MultiSelectFieldDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiSelectFieldDialogFragmentSubcomponent.Factory builder);

  /**
   * Fragment scoped subcomponent for the multi select dialog, with no modules of its own.
   */
  @FragmentScope
  @Subcomponent
  public interface MultiSelectFieldDialogFragmentSubcomponent extends
      AndroidInjector<MultiSelectFieldDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MultiSelectFieldDialogFragment> { }
  }
}
