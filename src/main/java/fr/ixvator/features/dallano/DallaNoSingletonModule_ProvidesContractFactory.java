/*
 * Lets Dagger obtain the DallaNoContract binding. get asks implProvider for a DallaNoContractImpl
 * and passes it to the module's providesContract, which exposes the implementation as the contract
 * type. No scope is declared, so this factory caches nothing and each get repeats both steps.
 */
package fr.ixvator.features.dallano;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DallaNoSingletonModule_ProvidesContractFactory implements Factory<DallaNoContract> {
  public final DallaNoSingletonModule module;

  public final Provider<DallaNoContractImpl> implProvider;

  public DallaNoSingletonModule_ProvidesContractFactory(DallaNoSingletonModule module,
      Provider<DallaNoContractImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public DallaNoContract get() {
    return providesContract(module, implProvider.get());
  }

  public static DallaNoSingletonModule_ProvidesContractFactory create(DallaNoSingletonModule module,
      Provider<DallaNoContractImpl> implProvider) {
    return new DallaNoSingletonModule_ProvidesContractFactory(module, implProvider);
  }

  public static DallaNoContract providesContract(DallaNoSingletonModule instance,
      DallaNoContractImpl impl) {
    // A null from the module method fails at once with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesContract(impl));
  }
}
