/*
 * Links AccountEmailFragment to its own FragmentScope subcomponent; any FragmentScope binding
 * inside it lives as long as that subcomponent, and there is one subcomponent per injected
 * fragment.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.account.ui.fragments.email.AccountEmailFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeaAccountEmailFragmentInjector.AccountEmailFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeaAccountEmailFragmentInjector {
  /**
   * Blocks instantiation, since Dagger reads the module only through its annotation.
   */
  private AccountActivityModule_ContributeaAccountEmailFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AccountEmailFragmentSubcomponent extends AndroidInjector<AccountEmailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountEmailFragment> {
    }
  }
}
