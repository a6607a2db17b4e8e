/*
 * Provides SearchBookmarksDeeplinkParser through Dagger with no dependencies; the one factory from
 * create() produces a new parser on every get() call.
 */
package com.fenlelia.libraries.deeplink.parsers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchBookmarksDeeplinkParser_Factory implements Factory<SearchBookmarksDeeplinkParser> {
  @Override
  public SearchBookmarksDeeplinkParser get() {
    return newInstance();
  }

  public static SearchBookmarksDeeplinkParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchBookmarksDeeplinkParser newInstance() {
    return new SearchBookmarksDeeplinkParser();
  }

  /**
   * The holder class defers creating the shared factory until it is first used; the JVM runs its
   * initializer once.
   */
  public static final class InstanceHolder {
    public static final SearchBookmarksDeeplinkParser_Factory INSTANCE = new SearchBookmarksDeeplinkParser_Factory();
  }
}
