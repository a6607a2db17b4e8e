/*
 * Builds a FileKeyValueStore through the companion method provideFileKeyValueStoreWithGson. It
 * uses the application Context, a Gson instance and a CoroutineScope. The create method stores the
 * providers, and get resolves them in that order and passes the values to the static helper. The
 * helper calls the companion method and rejects a null result. With no scope set, each get call
 * asks the companion for a store again.
 */
package fr.ixvator.repositories.searchresults.injection;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.searchresults.FileKeyValueStore;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The InternalSerializer qualifier sits next to the input qualifiers. The Context is the
 * application context, the Gson comes from the SearchGson binding, and the CoroutineScope from a
 * Dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.searchresults.injection.SearchResponsesRepositoryModule.Companion.InternalSerializer",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.libraries.network.injection.SearchGson",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreWithGsonFactory implements Factory<FileKeyValueStore> {
  public final Provider<Context> contextProvider;

  public final Provider<Gson> gsonProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreWithGsonFactory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public FileKeyValueStore get() {
    // The three providers are resolved before the companion method runs, so a failure in any of
    // them happens before any store work starts.
    return provideFileKeyValueStoreWithGson(contextProvider.get(), gsonProvider.get(), coroutineScopeProvider.get());
  }

  public static SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreWithGsonFactory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreWithGsonFactory(contextProvider, gsonProvider, coroutineScopeProvider);
  }

  // This static method lets callers that already hold the dependencies get the same null-checked
  // store without going through providers.
  public static FileKeyValueStore provideFileKeyValueStoreWithGson(Context context, Gson gson,
      CoroutineScope coroutineScope) {
    return Preconditions.checkNotNullFromProvides(SearchResponsesRepositoryModule.Companion.provideFileKeyValueStoreWithGson(context, gson, coroutineScope));
  }
}
