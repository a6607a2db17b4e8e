/*
 * Builds CategoriesRepositoryImpl from a local data source, a remote data source and a
 * RawCategoriesParser. create stores three providers. get resolves them in the order local,
 * remote, parser and calls newInstance, which forwards them to the constructor in that same order.
 * The Singleton scope appears only as metadata: get does no caching and constructs a new
 * repository each time it runs.
 */
package fr.ixvator.repositories.categories.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.categories.models.RawCategoriesParser;
import fr.ixvator.repositories.categories.sources.CategoriesLocalDataSource;
import fr.ixvator.repositories.categories.sources.CategoriesRemoteDataSource;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CategoriesRepositoryImpl_Factory implements Factory<CategoriesRepositoryImpl> {
  public final Provider<CategoriesLocalDataSource> localSourceProvider;

  public final Provider<CategoriesRemoteDataSource> remoteSourceProvider;

  public final Provider<RawCategoriesParser> parserProvider;

  public CategoriesRepositoryImpl_Factory(Provider<CategoriesLocalDataSource> localSourceProvider,
      Provider<CategoriesRemoteDataSource> remoteSourceProvider,
      Provider<RawCategoriesParser> parserProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public CategoriesRepositoryImpl get() {
    // Each provider is read exactly once per call, so three calls to get read each provider three
    // times.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), parserProvider.get());
  }

  public static CategoriesRepositoryImpl_Factory create(
      Provider<CategoriesLocalDataSource> localSourceProvider,
      Provider<CategoriesRemoteDataSource> remoteSourceProvider,
      Provider<RawCategoriesParser> parserProvider) {
    return new CategoriesRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider, parserProvider);
  }

  /**
   * Static, so code that already holds the three objects can build a repository without creating a
   * factory.
   */
  public static CategoriesRepositoryImpl newInstance(CategoriesLocalDataSource localSource,
      CategoriesRemoteDataSource remoteSource, RawCategoriesParser parser) {
    return new CategoriesRepositoryImpl(localSource, remoteSource, parser);
  }
}
