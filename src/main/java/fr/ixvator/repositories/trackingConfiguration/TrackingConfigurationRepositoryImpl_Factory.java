/*
 * Constructs TrackingConfigurationRepositoryImpl for Dagger from four collaborators, each resolved
 * from its own provider: a local and a remote data source, a parser and a mapper. create() stores
 * the providers, get() resolves them and calls newInstance(), and newInstance() invokes the
 * repository constructor directly. The Singleton scope appears only in the class annotations; the
 * factory itself builds a new repository on every get().
 */
package fr.ixvator.repositories.trackingConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.trackingConfiguration.local.TrackingConfigurationLocalDataSource;
import fr.ixvator.repositories.trackingConfiguration.mappers.TrackingConfigurationMapper;
import fr.ixvator.repositories.trackingConfiguration.mappers.TrackingConfigurationParser;
import fr.ixvator.repositories.trackingConfiguration.remote.TrackingConfigurationRemoteDataSource;

import javax.inject.Provider;

/**
 * The scope metadata records that the binding is Singleton-scoped. Nothing in this class keeps a
 * single instance, so that has to be done by whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TrackingConfigurationRepositoryImpl_Factory implements Factory<TrackingConfigurationRepositoryImpl> {
  private final Provider<TrackingConfigurationLocalDataSource> localSourceProvider;

  private final Provider<TrackingConfigurationRemoteDataSource> remoteSourceProvider;

  private final Provider<TrackingConfigurationParser> parserProvider;

  private final Provider<TrackingConfigurationMapper> mapperProvider;

  public TrackingConfigurationRepositoryImpl_Factory(
      Provider<TrackingConfigurationLocalDataSource> localSourceProvider,
      Provider<TrackingConfigurationRemoteDataSource> remoteSourceProvider,
      Provider<TrackingConfigurationParser> parserProvider,
      Provider<TrackingConfigurationMapper> mapperProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.parserProvider = parserProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TrackingConfigurationRepositoryImpl get() {
    // Arguments are resolved in the order local source, remote source, parser, mapper, and each
    // call invokes all four providers again.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), parserProvider.get(), mapperProvider.get());
  }

  public static TrackingConfigurationRepositoryImpl_Factory create(
      Provider<TrackingConfigurationLocalDataSource> localSourceProvider,
      Provider<TrackingConfigurationRemoteDataSource> remoteSourceProvider,
      Provider<TrackingConfigurationParser> parserProvider,
      Provider<TrackingConfigurationMapper> mapperProvider) {
    return new TrackingConfigurationRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider, parserProvider, mapperProvider);
  }

  public static TrackingConfigurationRepositoryImpl newInstance(
      TrackingConfigurationLocalDataSource localSource,
      TrackingConfigurationRemoteDataSource remoteSource, TrackingConfigurationParser parser,
      TrackingConfigurationMapper mapper) {
    // Bypasses the providers entirely, so callers with ready-made collaborators can build the
    // repository without going through Dagger.
    return new TrackingConfigurationRepositoryImpl(localSource, remoteSource, parser, mapper);
  }
}
