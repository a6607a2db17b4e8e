/*
 * Sets the current User and the ReferenceRepository on a CategoryLockedDialogFragment. Each
 * injectMembers call fetches a value from both stored providers and writes them into the
 * fragment's package-visible fields through the two static helpers.
 * CategoryLockedDialogFragment.onAttach runs this before onCreateDialog reads either field.
 */
package fr.ixvator.ui.fragments.dialogs;

import dagger.MembersInjector;

import fr.ixvator.core.User;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

public final class CategoryLockedDialogFragment_MembersInjector implements MembersInjector<CategoryLockedDialogFragment> {
  private final Provider<User> mCurrentUserProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  public CategoryLockedDialogFragment_MembersInjector(Provider<User> mCurrentUserProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider) {
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
  }

  public static MembersInjector<CategoryLockedDialogFragment> create(
      Provider<User> mCurrentUserProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider) {
    return new CategoryLockedDialogFragment_MembersInjector(mCurrentUserProvider, mReferenceRepositoryProvider);
  }

  /**
   * The user is set first, then the repository. Both must be set before the fragment builds its
   * dialog.
   */
  @Override
  public void injectMembers(CategoryLockedDialogFragment instance) {
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
  }

  /**
   * A direct assignment, so null passes through without a check.
   */
  public static void injectMCurrentUser(CategoryLockedDialogFragment instance,
      User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMReferenceRepository(CategoryLockedDialogFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }
}
