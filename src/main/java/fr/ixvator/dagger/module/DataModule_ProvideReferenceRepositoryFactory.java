/*
 * Supplies a ReferenceRepository by calling DataModule.provideReferenceRepository, which takes no
 * arguments. This factory holds no provider and no cached instance, so each get builds a fresh
 * ReferenceRepositoryImpl.
 */
package fr.ixvator.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.dataaccess.ReferenceRepository;

public final class DataModule_ProvideReferenceRepositoryFactory implements Factory<ReferenceRepository> {
  private final DataModule module;

  public DataModule_ProvideReferenceRepositoryFactory(DataModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ReferenceRepository get() {    
    // A null result would throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
    module.provideReferenceRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferenceRepository> create(DataModule module) {  
    return new DataModule_ProvideReferenceRepositoryFactory(module);
  }
}
