/*
 * Provides the SavedSearchParser bound under the InternalSerializer qualifier. Two candidate
 * parser providers, one for Gson and one for kotlinx, are passed as they are to the companion's
 * provideSavedSearchParserBasedOnConfig. The companion decides which one becomes the returned
 * parser. Neither candidate is resolved by this class.
 */
package fr.ixvator.repositories.savedsearch.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.savedsearch.local.SavedSearchParser;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.savedsearch.injection.SavedSearchRepositoryModule.Companion.InternalSerializer")
@DaggerGenerated
public final class SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserBasedOnConfigFactory implements Factory<SavedSearchParser> {
  /**
   * Candidate parser source for the Gson path; kept as a Provider so building it can be deferred.
   */
  public final Provider<SavedSearchParser> withGsonProvider;

  /**
   * Candidate parser source for the kotlinx path; kept as a Provider for the same reason.
   */
  public final Provider<SavedSearchParser> withKotlinXProvider;

  public SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserBasedOnConfigFactory(
      Provider<SavedSearchParser> withGsonProvider,
      Provider<SavedSearchParser> withKotlinXProvider) {
    this.withGsonProvider = withGsonProvider;
    this.withKotlinXProvider = withKotlinXProvider;
  }

  @Override
  public SavedSearchParser get() {
    // Both Provider objects are passed, not their values, so any get() on them happens inside the
    // companion method and not here; calling get() here would build both parsers every time.
    return provideSavedSearchParserBasedOnConfig(withGsonProvider, withKotlinXProvider);
  }

  public static SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserBasedOnConfigFactory create(
      Provider<SavedSearchParser> withGsonProvider,
      Provider<SavedSearchParser> withKotlinXProvider) {
    return new SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserBasedOnConfigFactory(withGsonProvider, withKotlinXProvider);
  }

  public static SavedSearchParser provideSavedSearchParserBasedOnConfig(
      Provider<SavedSearchParser> withGsonProvider,
      Provider<SavedSearchParser> withKotlinXProvider) {
    // The companion's result is checked for null, so a null parser fails at injection time.
    return Preconditions.checkNotNullFromProvides(SavedSearchRepositoryModule.Companion.provideSavedSearchParserBasedOnConfig(withGsonProvider, withKotlinXProvider));
  }
}
