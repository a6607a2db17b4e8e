/*
 * Supplies the bookmarks placeholder navigator by delegating to the companion module method and
 * rejecting a null result. get and the static provideBookmarksPlaceholderNavigator both take this
 * path. The factory holds no state, so create hands out the one instance kept in InstanceHolder.
 */
package fr.ixvator.features.bookmarks.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.bookmarks.BookmarksPlaceholderNavigator;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class BookmarksModule_Companion_ProvideBookmarksPlaceholderNavigatorFactory implements Factory<BookmarksPlaceholderNavigator> {
  @Override
  public BookmarksPlaceholderNavigator get() {
    return provideBookmarksPlaceholderNavigator();
  }

  /**
   * Returns the same shared instance on every call.
   */
  public static BookmarksModule_Companion_ProvideBookmarksPlaceholderNavigatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmarksPlaceholderNavigator provideBookmarksPlaceholderNavigator() {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BookmarksModule.Companion.provideBookmarksPlaceholderNavigator());
  }

  /**
   * The JVM initialises this holder on first access, so INSTANCE is built only when create is
   * first called.
   */
  public static final class InstanceHolder {
    public static final BookmarksModule_Companion_ProvideBookmarksPlaceholderNavigatorFactory INSTANCE = new BookmarksModule_Companion_ProvideBookmarksPlaceholderNavigatorFactory();
  }
}
