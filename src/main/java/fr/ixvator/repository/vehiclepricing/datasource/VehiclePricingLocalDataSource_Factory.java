/*
 * Constructs VehiclePricingLocalDataSource for Dagger from a qualified CoroutineDispatcher, an
 * AssetManager and a FileManager. get resolves the three providers and passes them to newInstance
 * in constructor order. create only stores the providers.
 */
package fr.ixvator.repository.vehiclepricing.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.AssetManager;
import fr.ixvator.coreinjection.FileManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehiclePricingLocalDataSource_Factory implements Factory<VehiclePricingLocalDataSource> {
  // Holds the dispatcher binding selected by the Dispatcher qualifier named in the metadata, not
  // an unqualified CoroutineDispatcher.
  public final Provider<CoroutineDispatcher> ioProvider;

  // The imports show that AssetManager and FileManager are the app's own core injection types, not
  // the Android framework AssetManager.
  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public VehiclePricingLocalDataSource_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<AssetManager> assetManagerProvider, Provider<FileManager> fileManagerProvider) {
    this.ioProvider = ioProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public VehiclePricingLocalDataSource get() {
    // Each call builds a new data source; the Singleton scope above is only metadata for the
    // component.
    return newInstance(ioProvider.get(), assetManagerProvider.get(), fileManagerProvider.get());
  }

  public static VehiclePricingLocalDataSource_Factory create(
      Provider<CoroutineDispatcher> ioProvider, Provider<AssetManager> assetManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new VehiclePricingLocalDataSource_Factory(ioProvider, assetManagerProvider, fileManagerProvider);
  }

  public static VehiclePricingLocalDataSource newInstance(CoroutineDispatcher io,
      AssetManager assetManager, FileManager fileManager) {
    return new VehiclePricingLocalDataSource(io, assetManager, fileManager);
  }
}
