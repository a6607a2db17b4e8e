/*
 * Provides BookmarksTracker by wiring a TealiumTagger and an AppFlyerManager into it. get()
 * resolves both providers on each call and hands construction to the static newBookmarksTracker,
 * which keeps the constructor call in one place.
 */
package fr.ixvator.feature.bookmarks.tracking;

import dagger.internal.Factory;

import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class BookmarksTracker_Factory implements Factory<BookmarksTracker> {
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<AppFlyerManager> appFlyerManagerProvider;

  public BookmarksTracker_Factory(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider) {
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    this.appFlyerManagerProvider = appFlyerManagerProvider;
  }

  @Override
  public BookmarksTracker get() {
    // No result is cached, so each call constructs a new tracker. The tagger and manager are
    // shared between trackers only if their own providers return the same instance.
    return newBookmarksTracker(tealiumTaggerProvider.get(), appFlyerManagerProvider.get());
  }

  public static BookmarksTracker_Factory create(Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<AppFlyerManager> appFlyerManagerProvider) {
    return new BookmarksTracker_Factory(tealiumTaggerProvider, appFlyerManagerProvider);
  }

  public static BookmarksTracker newBookmarksTracker(TealiumTagger tealiumTagger,
      AppFlyerManager appFlyerManager) {
    return new BookmarksTracker(tealiumTagger, appFlyerManager);
  }
}
