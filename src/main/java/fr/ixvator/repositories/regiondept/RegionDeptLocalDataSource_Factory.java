/*
 * Creates RegionDeptLocalDataSource from a qualified CoroutineDispatcher, an AssetManager and a
 * FileManager. create keeps the three providers, and get resolves them in constructor order and
 * passes them to newInstance. The Singleton scope is recorded only in metadata; this class still
 * builds a new object on every get.
 */
package fr.ixvator.repositories.regiondept;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.coreinjection.AssetManager;
import fr.ixvator.coreinjection.FileManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton entry tells the component to keep one instance, typically by wrapping this factory
 * in a caching provider. Calling get here directly does not reuse instances.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RegionDeptLocalDataSource_Factory implements Factory<RegionDeptLocalDataSource> {
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public RegionDeptLocalDataSource_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<AssetManager> assetManagerProvider, Provider<FileManager> fileManagerProvider) {
    this.ioProvider = ioProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public RegionDeptLocalDataSource get() {
    // The arguments are resolved left to right as io, then asset manager, then file manager.
    // Changing the order would pass the wrong types to the constructor.
    return newInstance(ioProvider.get(), assetManagerProvider.get(), fileManagerProvider.get());
  }

  public static RegionDeptLocalDataSource_Factory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<AssetManager> assetManagerProvider, Provider<FileManager> fileManagerProvider) {
    return new RegionDeptLocalDataSource_Factory(ioProvider, assetManagerProvider, fileManagerProvider);
  }

  public static RegionDeptLocalDataSource newInstance(CoroutineDispatcher io,
      AssetManager assetManager, FileManager fileManager) {
    return new RegionDeptLocalDataSource(io, assetManager, fileManager);
  }
}
