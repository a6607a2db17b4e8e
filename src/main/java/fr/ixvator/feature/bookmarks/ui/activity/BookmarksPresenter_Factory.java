/*
 * Supplies a BookmarksPresenter built from an EventBus and a BookmarksTracker. create() only
 * stores the providers. get() resolves the event bus and then the tracker, and passes both to
 * newBookmarksPresenter, returning a new presenter on every call.
 */
package fr.ixvator.feature.bookmarks.ui.activity;

import dagger.internal.Factory;

import fr.ixvator.feature.bookmarks.tracking.BookmarksTracker;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BookmarksPresenter_Factory implements Factory<BookmarksPresenter> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BookmarksTracker> bookmarksTrackerProvider;

  public BookmarksPresenter_Factory(Provider<EventBus> eventBusProvider,
      Provider<BookmarksTracker> bookmarksTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.bookmarksTrackerProvider = bookmarksTrackerProvider;
  }

  @Override
  public BookmarksPresenter get() {
    // If either provider throws, the exception propagates out of get() and no presenter is built.
    // Because the event bus is resolved first, it has already been obtained when a tracker failure
    // occurs.
    return newBookmarksPresenter(eventBusProvider.get(), bookmarksTrackerProvider.get());
  }

  public static BookmarksPresenter_Factory create(Provider<EventBus> eventBusProvider,
      Provider<BookmarksTracker> bookmarksTrackerProvider) {
    return new BookmarksPresenter_Factory(eventBusProvider, bookmarksTrackerProvider);
  }

  public static BookmarksPresenter newBookmarksPresenter(EventBus eventBus,
      BookmarksTracker bookmarksTracker) {
    return new BookmarksPresenter(eventBus, bookmarksTracker);
  }
}
