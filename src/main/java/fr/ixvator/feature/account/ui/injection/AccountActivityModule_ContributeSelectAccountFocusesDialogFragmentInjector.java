/*
 * Declares the FragmentScope subcomponent for SelectAccountFocusesDialogFragment, a dialog
 * fragment from the account dialogs package. Any FragmentScope binding inside it is created once
 * per subcomponent, and so once per injected dialog instance.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.account.ui.fragments.dialogs.SelectAccountFocusesDialogFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeSelectAccountFocusesDialogFragmentInjector.SelectAccountFocusesDialogFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeSelectAccountFocusesDialogFragmentInjector {
  /**
   * Not meant to be constructed; Dagger consumes the abstract class through its annotation.
   */
  private AccountActivityModule_ContributeSelectAccountFocusesDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface SelectAccountFocusesDialogFragmentSubcomponent extends AndroidInjector<SelectAccountFocusesDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectAccountFocusesDialogFragment> {
    }
  }
}
