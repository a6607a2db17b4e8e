/*
 * Injects the presenter and EventBus into an existing BookmarksFragment by assigning its fields
 * directly, so those fields must stay non-private and visible within this package. injectMembers
 * resolves the presenter first, then the event bus. The static helpers let a single field be set
 * on its own.
 */
package fr.ixvator.feature.bookmarks.ui.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BookmarksFragment_MembersInjector implements MembersInjector<BookmarksFragment> {
  private final Provider<BookmarksContract.Presenter> presenterProvider;

  private final Provider<EventBus> eventBusProvider;

  public BookmarksFragment_MembersInjector(
      Provider<BookmarksContract.Presenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BookmarksFragment> create(
      Provider<BookmarksContract.Presenter> presenterProvider,
      Provider<EventBus> eventBusProvider) {
    return new BookmarksFragment_MembersInjector(presenterProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BookmarksFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectPresenter(BookmarksFragment instance,
      BookmarksContract.Presenter presenter) {
    // This overwrites any presenter already held. Calling injectMembers a second time replaces
    // both fields with fresh provider results.
    instance.presenter = presenter;
  }

  public static void injectEventBus(BookmarksFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
