/*
 * Builds FormsDataLocalDataSource objects for dependency injection from three providers: an I/O
 * coroutine dispatcher, an asset manager and a file manager. Each call to get() takes one value
 * from each provider and passes them to newInstance, so every call constructs a new object. This
 * factory keeps no instance of its own, so any sharing implied by the Singleton scope metadata
 * must come from whatever wraps it.
 */
package fr.ixvator.repositories.formsdata;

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
public final class FormsDataLocalDataSource_Factory implements Factory<FormsDataLocalDataSource> {
  /**
   * Holds the dispatcher binding selected by the Dispatcher qualifier recorded above.
   */
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public FormsDataLocalDataSource_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<AssetManager> assetManagerProvider, Provider<FileManager> fileManagerProvider) {
    this.ioProvider = ioProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public FormsDataLocalDataSource get() {
    // Java evaluates the arguments left to right, so the dispatcher is resolved first, then the
    // asset manager, then the file manager, and any side effects of resolving them happen in that
    // order.
    return newInstance(ioProvider.get(), assetManagerProvider.get(), fileManagerProvider.get());
  }

  public static FormsDataLocalDataSource_Factory create(
      Provider<CoroutineDispatcher> ioProvider, Provider<AssetManager> assetManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new FormsDataLocalDataSource_Factory(ioProvider, assetManagerProvider, fileManagerProvider);
  }

  /**
   * Builds the data source directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static FormsDataLocalDataSource newInstance(CoroutineDispatcher io,
      AssetManager assetManager, FileManager fileManager) {
    return new FormsDataLocalDataSource(io, assetManager, fileManager);
  }
}
