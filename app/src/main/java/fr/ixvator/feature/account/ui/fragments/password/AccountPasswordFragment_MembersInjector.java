/*
 * Writes the presenter into AccountPasswordFragment: injectMembers takes one presenter from the
 * provider on each call and assigns it directly to mPresenter, a write that requires the field to
 * stay non-private.
 */
package fr.ixvator.feature.account.ui.fragments.password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPasswordFragment_MembersInjector implements MembersInjector<AccountPasswordFragment> {
  private final Provider<AccountPasswordContract.Presenter> mPresenterProvider;

  public AccountPasswordFragment_MembersInjector(
      Provider<AccountPasswordContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountPasswordFragment> create(
      Provider<AccountPasswordContract.Presenter> mPresenterProvider) {
    return new AccountPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountPasswordFragment instance) {
    // Calls get() on every injection; whether that returns a shared presenter depends on how the
    // provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AccountPasswordFragment instance,
      AccountPasswordContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
