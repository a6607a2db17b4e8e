/*
 * Supplies a PaymentService by fetching a Context, a UserService, an EventBus and an AsyncRequest
 * from their providers and passing them to BusinessServiceModule.providePaymentService. The
 * providers are fixed at construction and queried again on each get, so this factory holds no
 * PaymentService of its own.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.services.PaymentService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class BusinessServiceModule_ProvidePaymentServiceFactory implements Factory<PaymentService> {
  private final BusinessServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AsyncRequest> asyncRequestProvider;

  /**
   * The asserts check for null arguments only when assertions are enabled; otherwise nulls are
   * stored as given.
   */
  public BusinessServiceModule_ProvidePaymentServiceFactory(BusinessServiceModule module, Provider<Context> contextProvider, Provider<UserService> userServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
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
  public PaymentService get() {    
  	Context context = contextProvider.get();
    // When this provider is the UserService factory of this package, this lookup runs that
    // factory's own six lookups before the payment service can be built.
    UserService userService = userServiceProvider.get();
    EventBus eventBus = eventBusProvider.get();
    AsyncRequest asyncRequest = asyncRequestProvider.get();
    // A null from providePaymentService throws NullPointerException with the message below; any
    // other result is returned as is.
    return Preconditions.checkNotNull(
    module.providePaymentService(  context,   userService,   eventBus,   asyncRequest), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentService> create(BusinessServiceModule module, Provider<Context> contextProvider, Provider<UserService> userServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    return new BusinessServiceModule_ProvidePaymentServiceFactory(module, contextProvider, userServiceProvider, eventBusProvider, asyncRequestProvider);
  }
}
