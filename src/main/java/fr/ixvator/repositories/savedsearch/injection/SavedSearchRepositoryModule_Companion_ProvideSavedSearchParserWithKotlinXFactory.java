/*
 * Provides a SavedSearchParser backed by kotlinx serialization. get() takes a Json instance from
 * its provider and passes it to the companion's provideSavedSearchParserWithKotlinX. The result is
 * bound under the InternalSerializer qualifier, and the config-based factory can receive it as its
 * kotlinx candidate.
 */
package fr.ixvator.repositories.savedsearch.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.savedsearch.local.SavedSearchParser;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.savedsearch.injection.SavedSearchRepositoryModule.Companion.InternalSerializer")
@DaggerGenerated
public final class SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserWithKotlinXFactory implements Factory<SavedSearchParser> {
  public final Provider<Json> jsonProvider;

  public SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserWithKotlinXFactory(
      Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public SavedSearchParser get() {
    // Json is resolved on each call; no parser is cached by this factory.
    return provideSavedSearchParserWithKotlinX(jsonProvider.get());
  }

  public static SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserWithKotlinXFactory create(
      Provider<Json> jsonProvider) {
    return new SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserWithKotlinXFactory(jsonProvider);
  }

  public static SavedSearchParser provideSavedSearchParserWithKotlinX(Json json) {
    // Throws if the companion returns null, which keeps a null parser out of the graph.
    return Preconditions.checkNotNullFromProvides(SavedSearchRepositoryModule.Companion.provideSavedSearchParserWithKotlinX(json));
  }
}
