/*
 * Constructs VehiclePricingRemoteDataSource for Dagger from a version string and an
 * AppsDataApiService. get resolves both providers and passes them to newInstance in that order.
 * create only stores them.
 */
package fr.ixvator.repository.vehiclepricing.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.appsdata.AppsDataApiService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.common.android.injection.AppVersionName")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclePricingRemoteDataSource_Factory implements Factory<VehiclePricingRemoteDataSource> {
  // The String binding is selected by the AppVersionName qualifier in the metadata, which keeps it
  // apart from other String bindings in the graph.
  public final Provider<String> versionProvider;

  public final Provider<AppsDataApiService> apiProvider;

  public VehiclePricingRemoteDataSource_Factory(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    this.versionProvider = versionProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public VehiclePricingRemoteDataSource get() {
    // A new data source is built on each call; the Singleton scope is recorded only as metadata.
    return newInstance(versionProvider.get(), apiProvider.get());
  }

  public static VehiclePricingRemoteDataSource_Factory create(Provider<String> versionProvider,
      Provider<AppsDataApiService> apiProvider) {
    return new VehiclePricingRemoteDataSource_Factory(versionProvider, apiProvider);
  }

  public static VehiclePricingRemoteDataSource newInstance(String version,
      AppsDataApiService api) {
    return new VehiclePricingRemoteDataSource(version, api);
  }
}
