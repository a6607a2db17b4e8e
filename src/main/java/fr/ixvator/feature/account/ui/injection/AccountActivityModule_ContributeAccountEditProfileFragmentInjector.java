/*
 * Gives AccountEditProfileFragment its own subcomponent under FragmentScope, declared through the
 * module's subcomponents attribute so that the enclosing component knows how to build it per
 * fragment.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.account.ui.fragments.editProfile.AccountEditProfileFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeAccountEditProfileFragmentInjector.AccountEditProfileFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeAccountEditProfileFragmentInjector {
  /**
   * Never instantiated; the abstract class exists only to carry the annotation.
   */
  private AccountActivityModule_ContributeAccountEditProfileFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AccountEditProfileFragmentSubcomponent extends AndroidInjector<AccountEditProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountEditProfileFragment> {
    }
  }
}
