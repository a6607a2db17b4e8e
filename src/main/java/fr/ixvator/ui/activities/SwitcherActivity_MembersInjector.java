/*
 * Supplies a SwitcherActivity with its ReferenceService and FileRepository, taken from two
 * providers held since construction.
 */
package fr.ixvator.ui.activities;

import dagger.MembersInjector;

import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.services.ReferenceService;

import javax.inject.Provider;

public final class SwitcherActivity_MembersInjector implements MembersInjector<SwitcherActivity> {
  private final Provider<ReferenceService> mReferenceServiceProvider;
  private final Provider<FileRepository> mFileRepositoryProvider;

  public SwitcherActivity_MembersInjector(
      Provider<ReferenceService> mReferenceServiceProvider,
      Provider<FileRepository> mFileRepositoryProvider) {
    // These assertions reject null providers only when assertions are enabled at runtime.
    assert mReferenceServiceProvider != null;
    this.mReferenceServiceProvider = mReferenceServiceProvider;
    assert mFileRepositoryProvider != null;
    this.mFileRepositoryProvider = mFileRepositoryProvider;
  }

  public static MembersInjector<SwitcherActivity> create(
      Provider<ReferenceService> mReferenceServiceProvider,
      Provider<FileRepository> mFileRepositoryProvider) {
    return new SwitcherActivity_MembersInjector(mReferenceServiceProvider, mFileRepositoryProvider);
  }

  @Override
  public void injectMembers(SwitcherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReferenceService = mReferenceServiceProvider.get();
    instance.mFileRepository = mFileRepositoryProvider.get();
  }
}
