/*
 * Wires DeprecationRepositoryImpl to three collaborators: the local data source, the remote data
 * source and RawDeprecationParser. get() resolves the three providers and forwards them to
 * newInstance. Singleton scope is recorded in the metadata, yet each get() here constructs a new
 * repository. No qualifier is recorded, so the plain bindings are used.
 */
package fr.ixvator.libraries.inappupdate.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DeprecationRepositoryImpl_Factory implements Factory<DeprecationRepositoryImpl> {
  public final Provider<DeprecationLocalDataSource> localSourceProvider;

  public final Provider<DeprecationRemoteDataSource> remoteSourceProvider;

  public final Provider<RawDeprecationParser> parserProvider;

  public DeprecationRepositoryImpl_Factory(
      Provider<DeprecationLocalDataSource> localSourceProvider,
      Provider<DeprecationRemoteDataSource> remoteSourceProvider,
      Provider<RawDeprecationParser> parserProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public DeprecationRepositoryImpl get() {
    // Resolution order is local, then remote, then parser. Each source needs its own dependencies
    // resolved, so if none of them is cached, one call here can build the whole chain down to the
    // dispatcher and API service.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), parserProvider.get());
  }

  public static DeprecationRepositoryImpl_Factory create(
      Provider<DeprecationLocalDataSource> localSourceProvider,
      Provider<DeprecationRemoteDataSource> remoteSourceProvider,
      Provider<RawDeprecationParser> parserProvider) {
    return new DeprecationRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider, parserProvider);
  }

  public static DeprecationRepositoryImpl newInstance(DeprecationLocalDataSource localSource,
      DeprecationRemoteDataSource remoteSource, RawDeprecationParser parser) {
    return new DeprecationRepositoryImpl(localSource, remoteSource, parser);
  }
}
