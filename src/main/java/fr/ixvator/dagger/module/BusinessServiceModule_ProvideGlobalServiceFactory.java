/*
 * Factory that supplies the GlobalService binding by pulling a Context, FileRepository,
 * LBCThreadPoolExecutor, EventBus and AsyncRequest from five providers and handing them to
 * BusinessServiceModule.provideGlobalService. The providers are stored at construction and queried
 * only inside get(), so each call uses whatever they return at that moment. The result passes a
 * null check before it is returned.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.services.GlobalService;
import fr.ixvator.util.LBCThreadPoolExecutor;

import javax.inject.Provider;

public final class BusinessServiceModule_ProvideGlobalServiceFactory implements Factory<GlobalService> {
  private final BusinessServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<FileRepository> fileRepositoryProvider;
  private final Provider<LBCThreadPoolExecutor> lbcThreadPoolExecutorProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AsyncRequest> asyncRequestProvider;

  public BusinessServiceModule_ProvideGlobalServiceFactory(
      BusinessServiceModule module, 
      Provider<Context> contextProvider, 
      Provider<FileRepository> fileRepositoryProvider, 
      Provider<LBCThreadPoolExecutor> lbcThreadPoolExecutorProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<AsyncRequest> asyncRequestProvider) {  
    // These null checks depend on Java assertions being enabled. Without them a null provider goes
    // unnoticed until get() calls it.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
    assert lbcThreadPoolExecutorProvider != null;
    this.lbcThreadPoolExecutorProvider = lbcThreadPoolExecutorProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert asyncRequestProvider != null;
    this.asyncRequestProvider = asyncRequestProvider;
  }

  @Override
  public GlobalService get() {  
    // Java evaluates the provider calls left to right in the module method's parameter order, so
    // the executor provider runs before the bus and AsyncRequest ones. A null GlobalService throws
    // a NullPointerException with this message instead of reaching callers.
    return Preconditions.checkNotNull(
        module.provideGlobalService(contextProvider.get(), fileRepositoryProvider.get(), lbcThreadPoolExecutorProvider.get(), eventBusProvider.get(), asyncRequestProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method that returns the factory typed as Factory<GlobalService>. It does the
   * same as calling the constructor directly.
   */
  public static Factory<GlobalService> create(
      BusinessServiceModule module, 
      Provider<Context> contextProvider, 
      Provider<FileRepository> fileRepositoryProvider, 
      Provider<LBCThreadPoolExecutor> lbcThreadPoolExecutorProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<AsyncRequest> asyncRequestProvider) {  
    return new BusinessServiceModule_ProvideGlobalServiceFactory(module, contextProvider, fileRepositoryProvider, lbcThreadPoolExecutorProvider, eventBusProvider, asyncRequestProvider);
  }
}
