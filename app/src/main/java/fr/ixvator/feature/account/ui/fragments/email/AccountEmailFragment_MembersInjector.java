/*
 * Lets Dagger fill the presenter field of an AccountEmailFragment from a provider; the fragment
 * calls this through AndroidSupportInjection in onAttach.
 */
package fr.ixvator.feature.account.ui.fragments.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEmailFragment_MembersInjector implements MembersInjector<AccountEmailFragment> {
  private final Provider<AccountEmailContract.Presenter> mPresenterProvider;

  public AccountEmailFragment_MembersInjector(
      Provider<AccountEmailContract.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AccountEmailFragment> create(
      Provider<AccountEmailContract.Presenter> mPresenterProvider) {
    return new AccountEmailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountEmailFragment instance) {
    // A fresh value is taken from the provider on every injection, so its scope decides whether
    // fragments share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AccountEmailFragment instance,
      AccountEmailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
