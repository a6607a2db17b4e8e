/*
 * Fills the presenter field of an AccountReadProfileFragment: injectMembers takes a value from the
 * stored provider on each call and hands it to the static injectPresenter, which assigns the field
 * directly.
 */
package fr.ixvator.feature.account.ui.fragments.readProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountReadProfileFragment_MembersInjector implements MembersInjector<AccountReadProfileFragment> {
  private final Provider<AccountReadProfilePresenter> presenterProvider;

  public AccountReadProfileFragment_MembersInjector(
      Provider<AccountReadProfilePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountReadProfileFragment> create(
      Provider<AccountReadProfilePresenter> presenterProvider) {
    return new AccountReadProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountReadProfileFragment instance) {
    // Whether repeated calls share one presenter depends on the provider's scope; this class adds
    // no caching.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without a provider; the
   * field must not be private for this assignment to compile.
   */
  public static void injectPresenter(AccountReadProfileFragment instance,
      AccountReadProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
