/*
 * Builds AccountFocusLocalDataSource from three inputs: a coroutine dispatcher named io, an
 * AssetManager and a FileManager. Each input is pulled from its provider on every get(). The
 * Singleton scope is recorded here only as metadata, and this class creates a new data source on
 * each get(). A single shared instance therefore depends on whatever wraps this factory in the
 * component.
 */
package fr.ixvator.repositories.accountfocus.datasource;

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
public final class AccountFocusLocalDataSource_Factory implements Factory<AccountFocusLocalDataSource> {
  public final Provider<CoroutineDispatcher> ioProvider;

  public final Provider<AssetManager> assetManagerProvider;

  public final Provider<FileManager> fileManagerProvider;

  public AccountFocusLocalDataSource_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<AssetManager> assetManagerProvider, Provider<FileManager> fileManagerProvider) {
    this.ioProvider = ioProvider;
    this.assetManagerProvider = assetManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public AccountFocusLocalDataSource get() {
    // Inputs are resolved in order: dispatcher, then asset manager, then file manager. If one
    // provider throws, no data source is created.
    return newInstance(ioProvider.get(), assetManagerProvider.get(), fileManagerProvider.get());
  }

  public static AccountFocusLocalDataSource_Factory create(
      Provider<CoroutineDispatcher> ioProvider, Provider<AssetManager> assetManagerProvider,
      Provider<FileManager> fileManagerProvider) {
    return new AccountFocusLocalDataSource_Factory(ioProvider, assetManagerProvider, fileManagerProvider);
  }

  /**
   * Argument order matches the constructor: dispatcher, asset manager, file manager.
   */
  public static AccountFocusLocalDataSource newInstance(CoroutineDispatcher io,
      AssetManager assetManager, FileManager fileManager) {
    return new AccountFocusLocalDataSource(io, assetManager, fileManager);
  }
}
