/*
 * Nothing here keeps the instance: each get() runs the module method, which constructs a new named
 * executor. A null result is rejected with a NullPointerException.
 */
package fr.ixvator.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.util.LBCThreadPoolExecutor;

public final class AppModule_ProvideLBCThreadPoolExecutorFactory implements Factory<LBCThreadPoolExecutor> {
  private final AppModule module;

  public AppModule_ProvideLBCThreadPoolExecutorFactory(AppModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public LBCThreadPoolExecutor get() {  
    return Preconditions.checkNotNull(
        module.provideLBCThreadPoolExecutor(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LBCThreadPoolExecutor> create(AppModule module) {  
    return new AppModule_ProvideLBCThreadPoolExecutorFactory(module);
  }
}
