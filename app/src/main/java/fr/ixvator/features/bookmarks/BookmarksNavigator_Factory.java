/*
 * Supplies BookmarksNavigator objects to Dagger: create hands out one shared factory, while get
 * and newInstance each build a fresh navigator with its no-argument constructor.
 */
package fr.ixvator.features.bookmarks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarksNavigator_Factory implements Factory<BookmarksNavigator> {
  @Override
  public BookmarksNavigator get() {
    return newInstance();
  }

  public static BookmarksNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookmarksNavigator newInstance() {
    return new BookmarksNavigator();
  }

  // The nested class is initialized on first access to INSTANCE, so the factory is built lazily
  // and exactly once.
  public static final class InstanceHolder {
    public static final BookmarksNavigator_Factory INSTANCE = new BookmarksNavigator_Factory();
  }
}
