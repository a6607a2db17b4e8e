/*
 * Factory that builds the AdService binding by asking each of its four providers for a value and
 * passing them, in order, to BusinessServiceModule.provideAdService. It holds providers rather
 * than values, so the context, UserService, bus and AsyncRequest are resolved at each get() and
 * not when the factory is built.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.services.AdService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class BusinessServiceModule_ProvideAdServiceFactory implements Factory<AdService> {
  private final BusinessServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AsyncRequest> asyncRequestProvider;

  public BusinessServiceModule_ProvideAdServiceFactory(
      BusinessServiceModule module, 
      Provider<Context> contextProvider, 
      Provider<UserService> userServiceProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<AsyncRequest> asyncRequestProvider) {  
    // These asserts run only with Java assertions enabled. Otherwise a null provider fails later
    // inside get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert asyncRequestProvider != null;
    this.asyncRequestProvider = asyncRequestProvider;
  }

  @Override
  public AdService get() {  
    // The argument order matches the module method's parameters. Nothing is cached here, so each
    // call fetches fresh values and builds a new AdServiceImpl, and a null return throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAdService(contextProvider.get(), userServiceProvider.get(), eventBusProvider.get(), asyncRequestProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdService> create(
      BusinessServiceModule module, 
      Provider<Context> contextProvider, 
      Provider<UserService> userServiceProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<AsyncRequest> asyncRequestProvider) {  
    return new BusinessServiceModule_ProvideAdServiceFactory(module, contextProvider, userServiceProvider, eventBusProvider, asyncRequestProvider);
  }
}
