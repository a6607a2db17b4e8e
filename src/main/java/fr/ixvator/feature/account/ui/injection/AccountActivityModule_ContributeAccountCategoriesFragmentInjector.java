/*
 * Dagger module contributing a FragmentScope subcomponent for AccountCategoriesFragment, so the
 * dispatching injector of the component that installs it can find a builder for that fragment
 * class.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.account.ui.fragments.categories.AccountCategoriesFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeAccountCategoriesFragmentInjector.AccountCategoriesFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeAccountCategoriesFragmentInjector {
  private AccountActivityModule_ContributeAccountCategoriesFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AccountCategoriesFragmentSubcomponent extends AndroidInjector<AccountCategoriesFragment> {
    /**
     * Inherits seedInstance and build from AndroidInjector.Builder; nothing extra is bound.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountCategoriesFragment> {
    }
  }
}
