/*
 * Supplies SavedSearchesPresenter instances to Dagger by combining five dependencies: the
 * reference repository, the current User, the bookmarks tracker, the saved search use case and the
 * EventBus. Providers are stored at construction and resolved only inside get(), so every get()
 * call asks each one again and passes the results to the presenter constructor. create wraps the
 * providers, while newSavedSearchesPresenter skips them when the caller already holds the values.
 */
package fr.ixvator.feature.bookmarks.ui.savedsearch;

import dagger.internal.Factory;

import fr.ixvator.core.User;
import fr.ixvator.feature.bookmarks.tracking.BookmarksTracker;
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase;
import fr.ixvator.repositories.references.ReferenceRepository;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("StringConcatenationInLoop")

public final class SavedSearchesPresenter_Factory implements Factory<SavedSearchesPresenter> {
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private final Provider<User> userProvider;

  private final Provider<BookmarksTracker> bookmarksTrackerProvider;

  private final Provider<SavedSearchUseCase> savedSearchUseCaseProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Keeps only the providers; nothing is resolved here, so building the factory costs no
   * dependency lookups.
   */
  public SavedSearchesPresenter_Factory(Provider<ReferenceRepository> referenceRepositoryProvider,
      Provider<User> userProvider, Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.userProvider = userProvider;
    this.bookmarksTrackerProvider = bookmarksTrackerProvider;
    this.savedSearchUseCaseProvider = savedSearchUseCaseProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public SavedSearchesPresenter get() {
    // Arguments are positional and must follow the SavedSearchesPresenter constructor's parameter
    // order.
    return new SavedSearchesPresenter(referenceRepositoryProvider.get(), userProvider.get(),
        bookmarksTrackerProvider.get(), savedSearchUseCaseProvider.get(), eventBusProvider.get());
  }

  public static SavedSearchesPresenter_Factory create(
      Provider<ReferenceRepository> referenceRepositoryProvider, Provider<User> userProvider,
      Provider<BookmarksTracker> bookmarksTrackerProvider,
      Provider<SavedSearchUseCase> savedSearchUseCaseProvider,
      Provider<EventBus> eventBusProvider) {
    return new SavedSearchesPresenter_Factory(referenceRepositoryProvider, userProvider, bookmarksTrackerProvider, savedSearchUseCaseProvider, eventBusProvider);
  }

  /**
   * Builds a presenter directly from resolved values without touching any Provider.
   */
  public static SavedSearchesPresenter newSavedSearchesPresenter(
      ReferenceRepository referenceRepository, User user, BookmarksTracker bookmarksTracker,
      SavedSearchUseCase savedSearchUseCase, EventBus eventBus) {
    return new SavedSearchesPresenter(referenceRepository, user, bookmarksTracker, savedSearchUseCase, eventBus);
  }
}
