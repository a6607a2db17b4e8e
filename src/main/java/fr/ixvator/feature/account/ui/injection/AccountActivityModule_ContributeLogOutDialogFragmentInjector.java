/*
 * Declares a FragmentScope subcomponent for LogOutDialogFragment, letting that dialog receive
 * dependencies through the dagger.android AndroidInjector it extends.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.ui.fragments.dialogs.LogOutDialogFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeLogOutDialogFragmentInjector.LogOutDialogFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeLogOutDialogFragmentInjector {
  private AccountActivityModule_ContributeLogOutDialogFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface LogOutDialogFragmentSubcomponent extends AndroidInjector<LogOutDialogFragment> {
    /**
     * The builder body is empty because the inherited seed-and-build steps suffice.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LogOutDialogFragment> {
    }
  }
}
