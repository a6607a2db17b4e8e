/*
 * Dagger MembersInjector that fills the controller's two @Inject fields from providers.
 * injectMembers takes one value from each provider on every call and hands it to the matching
 * static method. Each static method writes its field directly, which works because the fields are
 * package-visible and this class shares their package.
 */
package fr.ixvator.ui.navigation;

import dagger.MembersInjector;

import fr.ixvator.core.User;
import fr.ixvator.repositories.permissions.PermissionRepository;

import javax.inject.Provider;

public final class MainNavigationController_MembersInjector implements MembersInjector<MainNavigationController> {
  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  private final Provider<User> mCurrentUserProvider;

  public MainNavigationController_MembersInjector(
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<User> mCurrentUserProvider) {
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
  }

  public static MembersInjector<MainNavigationController> create(
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<User> mCurrentUserProvider) {
    return new MainNavigationController_MembersInjector(mPermissionRepositoryProvider, mCurrentUserProvider);
  }

  /**
   * Each call asks the providers again, so whether instances are shared depends on how those
   * providers are scoped.
   */
  @Override
  public void injectMembers(MainNavigationController instance) {
    injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
  }

  public static void injectMPermissionRepository(MainNavigationController instance,
      PermissionRepository mPermissionRepository) {
    instance.mPermissionRepository = mPermissionRepository;
  }

  public static void injectMCurrentUser(MainNavigationController instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }
}
