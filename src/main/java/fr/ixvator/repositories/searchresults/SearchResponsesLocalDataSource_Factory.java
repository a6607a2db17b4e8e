/*
 * Builds SearchResponsesLocalDataSource objects by wrapping a single FileKeyValueStore. The get
 * method resolves the store provider and passes the result to newInstance. The binding has no
 * scope, so each call produces a new data source.
 */
package fr.ixvator.repositories.searchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SearchResponsesLocalDataSource_Factory implements Factory<SearchResponsesLocalDataSource> {
  // No qualifier is listed, so this provider is bound to the unqualified FileKeyValueStore
  // binding.
  public final Provider<FileKeyValueStore> fileKeyValueStoreProvider;

  public SearchResponsesLocalDataSource_Factory(
      Provider<FileKeyValueStore> fileKeyValueStoreProvider) {
    this.fileKeyValueStoreProvider = fileKeyValueStoreProvider;
  }

  @Override
  public SearchResponsesLocalDataSource get() {
    // The store is resolved anew on each call. Whether two data sources share one store depends on
    // that binding's scope.
    return newInstance(fileKeyValueStoreProvider.get());
  }

  public static SearchResponsesLocalDataSource_Factory create(
      Provider<FileKeyValueStore> fileKeyValueStoreProvider) {
    return new SearchResponsesLocalDataSource_Factory(fileKeyValueStoreProvider);
  }

  public static SearchResponsesLocalDataSource newInstance(
      FileKeyValueStore fileKeyValueStore) {
    return new SearchResponsesLocalDataSource(fileKeyValueStore);
  }
}
