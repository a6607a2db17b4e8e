/*
 * Provides a FragmentScope subcomponent for LBCDatePickerDialog, a dialog type from the shared
 * views package, so it is injected the same way as the fragments registered beside it.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.views.LBCDatePickerDialog;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeLBCDatePickerDialogInjector.LBCDatePickerDialogSubcomponent.class
)
public abstract class AccountActivityModule_ContributeLBCDatePickerDialogInjector {
  /**
   * Private constructor; only the module annotation matters.
   */
  private AccountActivityModule_ContributeLBCDatePickerDialogInjector() {}

  @Subcomponent
  @FragmentScope
  public interface LBCDatePickerDialogSubcomponent extends AndroidInjector<LBCDatePickerDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LBCDatePickerDialog> {
    }
  }
}
