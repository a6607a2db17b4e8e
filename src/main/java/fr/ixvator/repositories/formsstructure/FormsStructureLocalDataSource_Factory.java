/*
 * Builds FormsStructureLocalDataSource objects from three providers: an I/O coroutine dispatcher,
 * an asset manager and a file manager. It mirrors the forms-data local factory. Each call to get()
 * takes one value from each provider and constructs a new object. This factory holds no instance,
 * so single-instance behaviour under the Singleton scope metadata depends on whatever wraps it.
 */
package fr.ixvator.repositories.formsstructure;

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
public final class FormsStructureLocalDataSource_Factory implements Factory<FormsStructureLocalDataSource> {
  /**
   * Holds the dispatcher binding selected by the Dispatcher qualifier recorded above.
   */
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public FormsStructureLocalDataSource_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<AssetManager> assetManagerProvider, Provider<FileManager> fileManagerProvider) {
    this.ioProvider = ioProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public FormsStructureLocalDataSource get() {
    // The arguments are resolved left to right: dispatcher, then asset manager, then file manager.
    // They must match the constructor's parameter order.
    return newInstance(ioProvider.get(), assetManagerProvider.get(), fileManagerProvider.get());
  }

  public static FormsStructureLocalDataSource_Factory create(
      Provider<CoroutineDispatcher> ioProvider, Provider<AssetManager> assetManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new FormsStructureLocalDataSource_Factory(ioProvider, assetManagerProvider, fileManagerProvider);
  }

  /**
   * Builds the data source directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static FormsStructureLocalDataSource newInstance(CoroutineDispatcher io,
      AssetManager assetManager, FileManager fileManager) {
    return new FormsStructureLocalDataSource(io, assetManager, fileManager);
  }
}
