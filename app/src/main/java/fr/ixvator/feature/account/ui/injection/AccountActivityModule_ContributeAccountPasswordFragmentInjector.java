/*
 * Declares a Dagger module whose only content is a FragmentScope subcomponent that injects
 * AccountPasswordFragment; dagger.android uses the nested builder to seed the fragment and build
 * one subcomponent per instance.
 */
package fr.ixvator.feature.account.ui.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.common.android.injection.scopes.FragmentScope;
import fr.ixvator.feature.account.ui.fragments.password.AccountPasswordFragment;

@dagger.Module(
  subcomponents = AccountActivityModule_ContributeAccountPasswordFragmentInjector.AccountPasswordFragmentSubcomponent.class
)
public abstract class AccountActivityModule_ContributeAccountPasswordFragmentInjector {
  /**
   * Private and never called: the module is abstract and carries its binding only through its
   * annotation.
   */
  private AccountActivityModule_ContributeAccountPasswordFragmentInjector() {}

  @Subcomponent
  @FragmentScope
  public interface AccountPasswordFragmentSubcomponent extends AndroidInjector<AccountPasswordFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AccountPasswordFragment> {
    }
  }
}
