/*
 * Injects two dependencies into a DraftListFragment by writing its fields directly. injectMembers
 * takes one value from each provider and assigns the reference repository first, then the
 * presenter. The static inject methods let a caller set a single field with a value it already
 * holds.
 */
package fr.ixvator.feature.deposit.ui.fragments.draft;

import dagger.MembersInjector;

import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

/**
 * Both fields written here must be non-private on DraftListFragment, because the static methods
 * assign them directly from this package.
 */
public final class DraftListFragment_MembersInjector implements MembersInjector<DraftListFragment> {
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<DraftListContract.Presenter> presenterProvider;

  public DraftListFragment_MembersInjector(
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<DraftListContract.Presenter> presenterProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DraftListFragment> create(
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<DraftListContract.Presenter> presenterProvider) {
    return new DraftListFragment_MembersInjector(referenceRepositoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DraftListFragment instance) {
    injectReferenceRepository(instance, referenceRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectReferenceRepository(DraftListFragment instance,
      ReferenceRepository referenceRepository) {
    instance.referenceRepository = referenceRepository;
  }

  public static void injectPresenter(DraftListFragment instance,
      DraftListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
