/*
 * Fills the two injectable fields of a SavedSearchesFragment that already exists, rather than
 * constructing it. injectMembers pulls one value from each stored Provider and hands it to a
 * static setter, which writes the fragment field directly, so both fields must be reachable from
 * this package.
 */
package fr.ixvator.feature.bookmarks.ui.savedsearch;

import dagger.MembersInjector;

import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

@SuppressWarnings("StringConcatenationInLoop")

public final class SavedSearchesFragment_MembersInjector implements MembersInjector<SavedSearchesFragment> {
  private final Provider<SavedSearchContract.Presenter> presenterProvider;

  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  public SavedSearchesFragment_MembersInjector(
      Provider<SavedSearchContract.Presenter> presenterProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  public static MembersInjector<SavedSearchesFragment> create(
      Provider<SavedSearchContract.Presenter> presenterProvider,
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new SavedSearchesFragment_MembersInjector(presenterProvider, referenceRepositoryProvider);
  }

  @Override
  public void injectMembers(SavedSearchesFragment instance) {
    // Values are taken from the providers at injection time, so a fragment injected twice receives
    // whatever each provider returns on the second call.
    injectPresenter(instance, presenterProvider.get());
    injectReferenceRepository(instance, referenceRepositoryProvider.get());
  }

  /**
   * Static so code that already holds a presenter can set it without a Provider; any value already
   * in the field is overwritten.
   */
  public static void injectPresenter(SavedSearchesFragment instance,
      SavedSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectReferenceRepository(SavedSearchesFragment instance,
      ReferenceRepository referenceRepository) {
    instance.referenceRepository = referenceRepository;
  }
}
