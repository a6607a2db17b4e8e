/*
 * Registers member injection for SelectFieldDialogFragment, a dialog from the dalrotix fields
 * package, by mapping its class to a fragment-scoped subcomponent factory.
 */
package fr.ixvator.features.addeposit.ui.injection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.libraries.dalrotix.ui.fields.layouts.selectfield.SelectFieldDialogFragment;

@dagger.Module(
    subcomponents = DepositActivityModule_ContributeSelectFieldDialogFragmentInjector.SelectFieldDialogFragmentSubcomponent.class
)
public abstract class DepositActivityModule_ContributeSelectFieldDialogFragmentInjector {
  /**
   * Contributes to the class-keyed injector map; without this entry, injecting this dialog through
   * this graph finds no factory for its class, and the dispatching injector fails.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectFieldDialogFragment.class)
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectFieldDialogFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SelectFieldDialogFragmentSubcomponent extends
      AndroidInjector<SelectFieldDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectFieldDialogFragment> { }
  }
}
