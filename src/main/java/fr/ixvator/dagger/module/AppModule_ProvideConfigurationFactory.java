/*
 * Factory that calls AppModule.provideConfiguration on every get() and rejects a null
 * Configuration with a NullPointerException. The module reference is null-checked only when
 * assertions are enabled.
 */
package fr.ixvator.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.util.configurations.Configuration;

public final class AppModule_ProvideConfigurationFactory implements Factory<Configuration> {
  private final AppModule module;

  public AppModule_ProvideConfigurationFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Configuration get() {  
    return Preconditions.checkNotNull(
        module.provideConfiguration(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Configuration> create(AppModule module) {  
    return new AppModule_ProvideConfigurationFactory(module);
  }
}
