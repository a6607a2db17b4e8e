/*
 * Constructs VehiclePricingRepositoryImpl for Dagger from three providers: a local source, a
 * remote source and a parser. get resolves all three and hands them to newInstance, which calls
 * the constructor in that same order. create only stores the providers without resolving them, so
 * dependencies are fetched only when get runs.
 */
package fr.ixvator.repository.vehiclepricing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repository.vehiclepricing.datasource.VehiclePricingLocalDataSource;
import fr.ixvator.repository.vehiclepricing.datasource.VehiclePricingRemoteDataSource;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. This factory builds a new repository on each
 * get, so any reuse depends on the component that holds it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclePricingRepositoryImpl_Factory implements Factory<VehiclePricingRepositoryImpl> {
  public final Provider<VehiclePricingLocalDataSource> localSourceProvider;

  public final Provider<VehiclePricingRemoteDataSource> remoteSourceProvider;

  public final Provider<VehiclePricingDataParser> parserProvider;

  public VehiclePricingRepositoryImpl_Factory(
      Provider<VehiclePricingLocalDataSource> localSourceProvider,
      Provider<VehiclePricingRemoteDataSource> remoteSourceProvider,
      Provider<VehiclePricingDataParser> parserProvider) {
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public VehiclePricingRepositoryImpl get() {
    // Providers are resolved left to right, so the local source is obtained before the remote
    // source and the parser.
    return newInstance(localSourceProvider.get(), remoteSourceProvider.get(), parserProvider.get());
  }

  public static VehiclePricingRepositoryImpl_Factory create(
      Provider<VehiclePricingLocalDataSource> localSourceProvider,
      Provider<VehiclePricingRemoteDataSource> remoteSourceProvider,
      Provider<VehiclePricingDataParser> parserProvider) {
    return new VehiclePricingRepositoryImpl_Factory(localSourceProvider, remoteSourceProvider, parserProvider);
  }

  public static VehiclePricingRepositoryImpl newInstance(
      VehiclePricingLocalDataSource localSource, VehiclePricingRemoteDataSource remoteSource,
      VehiclePricingDataParser parser) {
    return new VehiclePricingRepositoryImpl(localSource, remoteSource, parser);
  }
}
