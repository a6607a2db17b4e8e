/*
 * Supplies TelnoLiaDataFactory instances for injection by passing the FileManager from a single
 * provider to its constructor.
 */
package fr.ixvator.libraries.pubtracker.datalayer.keyvaluesrange;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.filemanager.FileManager;

import javax.inject.Provider;

/**
 * Unscoped: each get() creates a new TelnoLiaDataFactory around the FileManager the
 * provider yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TelnoLiaDataFactory_Factory implements Factory<TelnoLiaDataFactory> {
  /**
   * This is the only dependency, and it is queried again on each get(), so whether the FileManager
   * is shared comes from its own binding.
   */
  private final Provider<FileManager> fileManagerProvider;

  public TelnoLiaDataFactory_Factory(Provider<FileManager> fileManagerProvider) {
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public TelnoLiaDataFactory get() {
    return newInstance(fileManagerProvider.get());
  }

  public static TelnoLiaDataFactory_Factory create(
      Provider<FileManager> fileManagerProvider) {
    return new TelnoLiaDataFactory_Factory(fileManagerProvider);
  }

  /**
   * Builds directly from a ready FileManager without a provider; get() ends in the same
   * construction.
   */
  public static TelnoLiaDataFactory newInstance(FileManager fileManager) {
    return new TelnoLiaDataFactory(fileManager);
  }
}
