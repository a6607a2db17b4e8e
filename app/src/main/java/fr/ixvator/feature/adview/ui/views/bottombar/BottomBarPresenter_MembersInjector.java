/*
 * Assigns the presenter's permission repository field, either through injectMembers, which calls
 * the provider's get once per call, or through the static helper with a repository the caller
 * already holds.
 */
package fr.ixvator.feature.adview.ui.views.bottombar;

import dagger.MembersInjector;

import fr.ixvator.repositories.permissions.PermissionRepository;

import javax.inject.Provider;

public final class BottomBarPresenter_MembersInjector implements MembersInjector<BottomBarPresenter> {
  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  public BottomBarPresenter_MembersInjector(
      Provider<PermissionRepository> mPermissionRepositoryProvider) {
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
  }

  public static MembersInjector<BottomBarPresenter> create(
      Provider<PermissionRepository> mPermissionRepositoryProvider) {
    return new BottomBarPresenter_MembersInjector(mPermissionRepositoryProvider);
  }

  @Override
  public void injectMembers(BottomBarPresenter instance) {
    injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
  }

  public static void injectMPermissionRepository(BottomBarPresenter instance,
      PermissionRepository mPermissionRepository) {
    // Writes straight to the package-private field, which is why this class sits in the
    // presenter's package.
    instance.mPermissionRepository = mPermissionRepository;
  }
}
