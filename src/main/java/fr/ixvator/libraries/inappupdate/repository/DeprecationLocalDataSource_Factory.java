/*
 * Assembles DeprecationLocalDataSource from a coroutine dispatcher, an AssetManager and a
 * FileManager, each drawn from its own provider. The metadata records Singleton scope and the
 * Dispatcher qualifier, but this class keeps no instance: every get() resolves all three providers
 * and passes the values to newInstance, so reusing one data source depends on whoever calls this
 * factory.
 */
package fr.ixvator.libraries.inappupdate.repository;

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
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class DeprecationLocalDataSource_Factory implements Factory<DeprecationLocalDataSource> {
  // Supplies the dispatcher passed as the io argument; the Dispatcher qualifier in the metadata
  // selects which binding fills it.
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public DeprecationLocalDataSource_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<AssetManager> assetManagerProvider, Provider<FileManager> fileManagerProvider) {
    this.ioProvider = ioProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public DeprecationLocalDataSource get() {
    // Java evaluates arguments left to right, so the dispatcher is resolved first, then the asset
    // manager, then the file manager; if one provider throws, the later ones are not asked.
    return newInstance(ioProvider.get(), assetManagerProvider.get(), fileManagerProvider.get());
  }

  public static DeprecationLocalDataSource_Factory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<AssetManager> assetManagerProvider, Provider<FileManager> fileManagerProvider) {
    return new DeprecationLocalDataSource_Factory(ioProvider, assetManagerProvider, fileManagerProvider);
  }

  public static DeprecationLocalDataSource newInstance(CoroutineDispatcher io,
      AssetManager assetManager, FileManager fileManager) {
    return new DeprecationLocalDataSource(io, assetManager, fileManager);
  }
}
