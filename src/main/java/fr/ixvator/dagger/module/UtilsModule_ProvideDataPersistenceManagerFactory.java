/*
 * Factory for the DataPersistenceManager with no dependencies: it keeps only the UtilsModule,
 * calls its no-argument provider method on each get() and rejects a null result, while create() is
 * a static shortcut for the constructor.
 */
package fr.ixvator.dagger.module;

import dagger.internal.Factory;

import fr.ixvator.manager.DataPersistenceManager;

public final class UtilsModule_ProvideDataPersistenceManagerFactory implements Factory<DataPersistenceManager> {
  private final UtilsModule module;

  public UtilsModule_ProvideDataPersistenceManagerFactory(UtilsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DataPersistenceManager get() {
    DataPersistenceManager provided = module.provideDataPersistenceManager();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataPersistenceManager> create(UtilsModule module) {
    return new UtilsModule_ProvideDataPersistenceManagerFactory(module);
  }
}
