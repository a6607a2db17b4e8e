/*
 * Registers the FragmentScope subcomponent that injects AccountReadProfileFragment. Injecting
 * through it fills the fragment's presenter field, which is the member that
 * AccountReadProfileFragment_MembersInjector writes.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.account.ui.fragments.readProfile.AccountReadProfileFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeAccountReadProfileFragmentInjector.AccountReadProfileFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeAccountReadProfileFragmentInjector {
  private AccountActivityModule_ContributeAccountReadProfileFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AccountReadProfileFragmentSubcomponent extends AndroidInjector<AccountReadProfileFragment> {
    /**
     * The inherited builder seeds the fragment instance before build, so the fragment itself is
     * available as a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountReadProfileFragment> {
    }
  }
}
