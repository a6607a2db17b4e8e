/*
 * Supplies the FileKeyValueStore chosen by the companion method
 * provideFileKeyValueStoreBasedOnConfig. Unlike the other factories, get does not resolve its two
 * providers. It passes the Provider objects themselves, so no store is built here, and
 * construction depends on which provider the companion method calls. The result goes through
 * Preconditions.checkNotNullFromProvides, so a null return fails at injection time. The binding
 * has no scope, so the choice is made again on every get.
 */
package fr.ixvator.repositories.searchresults.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.searchresults.FileKeyValueStore;

import javax.inject.Provider;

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
public final class SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreBasedOnConfigFactory implements Factory<FileKeyValueStore> {
  // Both fields have the same type. Their names mark one as the Gson-backed store and the other as
  // the kotlinx-backed store, and the companion method receives them in that order.
  public final Provider<FileKeyValueStore> withGsonProvider;

  public final Provider<FileKeyValueStore> withKotlinXProvider;

  public SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreBasedOnConfigFactory(
      Provider<FileKeyValueStore> withGsonProvider,
      Provider<FileKeyValueStore> withKotlinXProvider) {
    this.withGsonProvider = withGsonProvider;
    this.withKotlinXProvider = withKotlinXProvider;
  }

  @Override
  public FileKeyValueStore get() {
    // Passing the providers unresolved means only a store that the companion method actually asks
    // for gets constructed.
    return provideFileKeyValueStoreBasedOnConfig(withGsonProvider, withKotlinXProvider);
  }

  public static SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreBasedOnConfigFactory create(
      Provider<FileKeyValueStore> withGsonProvider,
      Provider<FileKeyValueStore> withKotlinXProvider) {
    return new SearchResponsesRepositoryModule_Companion_ProvideFileKeyValueStoreBasedOnConfigFactory(withGsonProvider, withKotlinXProvider);
  }

  public static FileKeyValueStore provideFileKeyValueStoreBasedOnConfig(
      Provider<FileKeyValueStore> withGsonProvider,
      Provider<FileKeyValueStore> withKotlinXProvider) {
    // The null check throws a NullPointerException if the companion method returns null. This
    // keeps a missing store from reaching the local data source.
    return Preconditions.checkNotNullFromProvides(SearchResponsesRepositoryModule.Companion.provideFileKeyValueStoreBasedOnConfig(withGsonProvider, withKotlinXProvider));
  }
}
