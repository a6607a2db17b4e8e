/*
 * Builds RecentSearchesNavigatorImpl instances for Dagger from a RecentSearchFormatter provider
 * stored at construction. On each call, get resolves the formatter and passes it to newInstance,
 * which invokes the navigator's constructor, so every get returns a new navigator.
 */
package fr.ixvator.features.recentsearches.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.recentsearches.formatter.RecentSearchFormatter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentSearchesNavigatorImpl_Factory implements Factory<RecentSearchesNavigatorImpl> {
  public final Provider<RecentSearchFormatter> recentSearchFormatterProvider;

  public RecentSearchesNavigatorImpl_Factory(
      Provider<RecentSearchFormatter> recentSearchFormatterProvider) {
    this.recentSearchFormatterProvider = recentSearchFormatterProvider;
  }

  @Override
  public RecentSearchesNavigatorImpl get() {
    // The formatter is fetched on every call, so whether navigators share one depends only on how
    // the provider is scoped.
    return newInstance(recentSearchFormatterProvider.get());
  }

  public static RecentSearchesNavigatorImpl_Factory create(
      Provider<RecentSearchFormatter> recentSearchFormatterProvider) {
    return new RecentSearchesNavigatorImpl_Factory(recentSearchFormatterProvider);
  }

  /**
   * Direct path for callers that already hold a formatter and need no provider.
   */
  public static RecentSearchesNavigatorImpl newInstance(RecentSearchFormatter recentSearchFormatter) {
    return new RecentSearchesNavigatorImpl(recentSearchFormatter);
  }
}
