/*
 * Fills the two injected fields of an AccountEditProfileFragment, its presenter and its remote
 * config repository, from providers given at construction. Each injectMembers call asks each
 * provider for a value and passes it to the static setter for that field, presenter first. The
 * static setters can also be called directly with ready values.
 */
package fr.ixvator.features.accountpersonaldata.ui.edit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountEditProfileFragment_MembersInjector implements MembersInjector<AccountEditProfileFragment> {
  /**
   * Asked for a presenter on each injectMembers call; whether it returns a new or a shared
   * instance depends on how the provider was bound.
   */
  private final Provider<AccountEditProfileContract.Presenter> mPresenterProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AccountEditProfileFragment_MembersInjector(
      Provider<AccountEditProfileContract.Presenter> mPresenterProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AccountEditProfileFragment> create(
      Provider<AccountEditProfileContract.Presenter> mPresenterProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AccountEditProfileFragment_MembersInjector(mPresenterProvider, remoteConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(AccountEditProfileFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.accountpersonaldata.ui.edit.AccountEditProfileFragment.mPresenter")
  public static void injectMPresenter(AccountEditProfileFragment instance,
      AccountEditProfileContract.Presenter mPresenter) {
    // Assigns the field directly, so the field must be visible from this package; the value is
    // stored as given.
    instance.mPresenter = mPresenter;
  }

  @InjectedFieldSignature("fr.ixvator.features.accountpersonaldata.ui.edit.AccountEditProfileFragment.remoteConfigRepository")
  public static void injectRemoteConfigRepository(AccountEditProfileFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
