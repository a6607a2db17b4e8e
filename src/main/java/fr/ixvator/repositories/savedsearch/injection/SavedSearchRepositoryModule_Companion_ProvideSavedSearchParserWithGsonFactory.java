/*
 * Provides a SavedSearchParser backed by Gson. get() takes a Gson from its provider, which is
 * qualified with SearchGson according to the metadata, and passes it to the companion's
 * provideSavedSearchParserWithGson. The result is bound under InternalSerializer, and the
 * config-based factory can receive it as its Gson candidate.
 */
package fr.ixvator.repositories.savedsearch.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.savedsearch.local.SavedSearchParser;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.savedsearch.injection.SavedSearchRepositoryModule.Companion.InternalSerializer",
    "fr.ixvator.libraries.network.injection.SearchGson"
})
@DaggerGenerated
public final class SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserWithGsonFactory implements Factory<SavedSearchParser> {
  public final Provider<Gson> gsonProvider;

  public SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserWithGsonFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SavedSearchParser get() {
    // Gson is resolved on each call; no parser is cached by this factory.
    return provideSavedSearchParserWithGson(gsonProvider.get());
  }

  public static SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserWithGsonFactory create(
      Provider<Gson> gsonProvider) {
    return new SavedSearchRepositoryModule_Companion_ProvideSavedSearchParserWithGsonFactory(gsonProvider);
  }

  public static SavedSearchParser provideSavedSearchParserWithGson(Gson gson) {
    // Throws if the companion returns null, which keeps a null parser out of the graph.
    return Preconditions.checkNotNullFromProvides(SavedSearchRepositoryModule.Companion.provideSavedSearchParserWithGson(gson));
  }
}
