/*
 * Sets DepositNavigator's three @Inject fields for Dagger. injectMembers pulls one value from each
 * stored provider, in the order remote config, file repository, user, and writes it through the
 * matching static injector. Each static method assigns one field directly, which works because
 * those fields are package-private in the same package. Every injection calls get() again, so
 * whether instances are shared depends on how the providers are bound.
 */
package fr.ixvator.feature.deposit.ui.navigators;

import dagger.MembersInjector;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.repositories.file.FileRepository;

import javax.inject.Provider;

public final class DepositNavigator_MembersInjector implements MembersInjector<DepositNavigator> {
  private final Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider;

  private final Provider<FileRepository> mFileRepositoryProvider;

  private final Provider<User> mUserProvider;

  public DepositNavigator_MembersInjector(
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider, Provider<User> mUserProvider) {
    this.mRemoteConfigRepositoryProvider = mRemoteConfigRepositoryProvider;
    this.mFileRepositoryProvider = mFileRepositoryProvider;
    this.mUserProvider = mUserProvider;
  }

  public static MembersInjector<DepositNavigator> create(
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider,
      Provider<FileRepository> mFileRepositoryProvider, Provider<User> mUserProvider) {
    return new DepositNavigator_MembersInjector(mRemoteConfigRepositoryProvider, mFileRepositoryProvider, mUserProvider);
  }

  @Override
  public void injectMembers(DepositNavigator instance) {
    injectMRemoteConfigRepository(instance, mRemoteConfigRepositoryProvider.get());
    injectMFileRepository(instance, mFileRepositoryProvider.get());
    injectMUser(instance, mUserProvider.get());
  }

  public static void injectMRemoteConfigRepository(DepositNavigator instance,
      RemoteConfigRepository mRemoteConfigRepository) {
    instance.mRemoteConfigRepository = mRemoteConfigRepository;
  }

  public static void injectMFileRepository(DepositNavigator instance,
      FileRepository mFileRepository) {
    instance.mFileRepository = mFileRepository;
  }

  public static void injectMUser(DepositNavigator instance, User mUser) {
    instance.mUser = mUser;
  }
}
