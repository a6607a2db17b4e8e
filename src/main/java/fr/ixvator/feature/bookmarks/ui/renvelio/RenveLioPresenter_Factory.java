package fr.ixvator.feature.bookmarks.ui.renvelio;

import dagger.internal.Factory;

import fr.ixvator.feature.bookmarks.tracking.BookmarksTracker;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for RenveLioPresenter, which has four dependencies. Every get() resolves all of
 * them and constructs a new presenter.
 */
public final class RenveLioPresenter_Factory implements Factory<RenveLioPresenter> {
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<BookmarksTracker> bookmarksTrackerProvider;

  private final Provider<OldSearchUseCase> oldSearchUseCaseProvider;

  private final Provider<RenveLioUseCase> renveLioUseCaseProvider;

  public RenveLioPresenter_Factory(Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.bookmarksTrackerProvider = bookmarksTrackerProvider;
    this.oldSearchUseCaseProvider = oldSearchUseCaseProvider;
    this.renveLioUseCaseProvider = renveLioUseCaseProvider;
  }

  @Override
  public RenveLioPresenter get() {
    // The argument order is reference repository, tracker, old search use case, then saved ads use
    // case, and it must match the RenveLioPresenter constructor. Reordering same-position
    // parameters of different types fails at compile time.
    return newRenveLioPresenter(referenceRepositoryProvider.get(), bookmarksTrackerProvider.get(), oldSearchUseCaseProvider.get(), renveLioUseCaseProvider.get());
  }

  public static RenveLioPresenter_Factory create(
      Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<OldSearchUseCase> oldSearchUseCaseProvider,
      Provider<RenveLioUseCase> renveLioUseCaseProvider) {
    return new RenveLioPresenter_Factory(referenceRepositoryProvider, bookmarksTrackerProvider, oldSearchUseCaseProvider, renveLioUseCaseProvider);
  }

  /**
   * Builds the presenter from ready instances, letting callers skip the provider layer.
   */
  public static RenveLioPresenter newRenveLioPresenter(ReferenceRepository referenceRepository,
      BookmarksTracker bookmarksTracker, OldSearchUseCase oldSearchUseCase,
      RenveLioUseCase renveLioUseCase) {
    return new RenveLioPresenter(referenceRepository, bookmarksTracker, oldSearchUseCase, renveLioUseCase);
  }
}
