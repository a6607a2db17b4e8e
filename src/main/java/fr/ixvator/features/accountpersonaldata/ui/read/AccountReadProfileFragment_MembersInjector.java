/*
 * Fills the two injectable fields of an AccountReadProfileFragment that already exists, using
 * values from the providers stored at construction. injectMembers sets the remote config
 * repository first and the view model factory second. Each is set through a static helper that
 * writes the field directly, so both fields must stay visible within this package.
 */
package fr.ixvator.features.accountpersonaldata.ui.read;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountReadProfileFragment_MembersInjector implements MembersInjector<AccountReadProfileFragment> {
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<AccountReadProfileViewModel.Factory> viewModelFactoryProvider;

  public AccountReadProfileFragment_MembersInjector(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AccountReadProfileViewModel.Factory> viewModelFactoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountReadProfileFragment> create(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<AccountReadProfileViewModel.Factory> viewModelFactoryProvider) {
    return new AccountReadProfileFragment_MembersInjector(remoteConfigRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Takes a fresh value from each provider on every call and overwrites whatever the fields held
   * before. The fragment should not read either field before this runs.
   */
  @Override
  public void injectMembers(AccountReadProfileFragment instance) {
    injectRemoteConfigRepository(instance, remoteConfigRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the full name of the field being set. The helper is a plain assignment,
   * so a null argument leaves the field null.
   */
  @InjectedFieldSignature("fr.ixvator.features.accountpersonaldata.ui.read.AccountReadProfileFragment.remoteConfigRepository")
  public static void injectRemoteConfigRepository(AccountReadProfileFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  /**
   * Same direct write as above, for the view model factory field. Calling it again replaces the
   * factory the fragment holds.
   */
  @InjectedFieldSignature("fr.ixvator.features.accountpersonaldata.ui.read.AccountReadProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(AccountReadProfileFragment instance,
      AccountReadProfileViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
