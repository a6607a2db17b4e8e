/*
 * Builds AccountOccupationalCategoriesLocalDataSource from a coroutine dispatcher named io, an
 * AssetManager and a FileManager. The dispatcher comes from a binding under the Dispatcher
 * qualifier. On every get(), all three providers are resolved and a new data source is
 * constructed. The Singleton scope appears only as metadata, and this factory itself never stores
 * the instance it returns.
 */
package fr.ixvator.repositories.accountoccupationalcategories.datasource;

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
public final class AccountOccupationalCategoriesLocalDataSource_Factory implements Factory<AccountOccupationalCategoriesLocalDataSource> {
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public AccountOccupationalCategoriesLocalDataSource_Factory(
      Provider<CoroutineDispatcher> ioProvider, Provider<AssetManager> assetManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    this.ioProvider = ioProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public AccountOccupationalCategoriesLocalDataSource get() {
    // Providers are resolved in order: dispatcher, then asset manager, then file manager. An
    // exception in any of them aborts creation before the constructor runs.
    return newInstance(ioProvider.get(), assetManagerProvider.get(), fileManagerProvider.get());
  }

  public static AccountOccupationalCategoriesLocalDataSource_Factory create(
      Provider<CoroutineDispatcher> ioProvider, Provider<AssetManager> assetManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new AccountOccupationalCategoriesLocalDataSource_Factory(ioProvider, assetManagerProvider, fileManagerProvider);
  }

  /**
   * Static entry that bypasses the providers; callers must pass the three dependencies in the
   * constructor's order.
   */
  public static AccountOccupationalCategoriesLocalDataSource newInstance(CoroutineDispatcher io,
      AssetManager assetManager, FileManager fileManager) {
    return new AccountOccupationalCategoriesLocalDataSource(io, assetManager, fileManager);
  }
}
