/*
 * Builds a FileKeyValueStore through the companion method provideFileKeyValueStoreWithKotlinX,
 * using a kotlinx Json instance and a FileAccessor. The get method resolves both providers and
 * passes them to the static helper, which calls the companion method and throws if it returns
 * null. The binding is unscoped, so each call produces a new store.
 */
package fr.ixvator.repositories.searchresults.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.searchresults.FileAccessor;
import fr.ixvator.repositories.searchresults.FileKeyValueStore;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

/**
 * InternalSerializer is the only qualifier recorded here, so the Json and FileAccessor
 * dependencies themselves carry no qualifier.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.searchresults.injection.SearchResponsesRepositoryModule.Companion.InternalSerializer")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreWithKotlinXFactory implements Factory<FileKeyValueStore> {
  public final Provider<Json> jsonProvider;

  public final Provider<FileAccessor> fileAccessorProvider;

  public SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreWithKotlinXFactory(
      Provider<Json> jsonProvider, Provider<FileAccessor> fileAccessorProvider) {
    this.jsonProvider = jsonProvider;
    this.fileAccessorProvider = fileAccessorProvider;
  }

  @Override
  public FileKeyValueStore get() {
    // The Json provider is resolved first, then the FileAccessor. Both must resolve before the
    // companion method can build the store.
    return provideFileKeyValueStoreWithKotlinX(jsonProvider.get(), fileAccessorProvider.get());
  }

  public static SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreWithKotlinXFactory create(
      Provider<Json> jsonProvider, Provider<FileAccessor> fileAccessorProvider) {
    return new SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreWithKotlinXFactory(jsonProvider, fileAccessorProvider);
  }

  public static FileKeyValueStore provideFileKeyValueStoreWithKotlinX(Json json,
      FileAccessor fileAccessor) {
    // checkNotNullFromProvides turns a null return from the companion method into a
    // NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(SearchResponsesRepositoryModule.Companion.provideFileKeyValueStoreWithKotlinX(json, fileAccessor));
  }
}
