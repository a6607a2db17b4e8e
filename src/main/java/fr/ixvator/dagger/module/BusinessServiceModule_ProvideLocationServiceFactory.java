/*
 * Builds a LocationService on demand from a Context, a ReferenceService, an EventBus and an
 * AsyncRequest, each fetched from its provider and passed to
 * BusinessServiceModule.provideLocationService. Providers are stored once at construction. Every
 * get call fetches from all four again and calls the module method anew, keeping no instance here.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.ReferenceService;

import javax.inject.Provider;

public final class BusinessServiceModule_ProvideLocationServiceFactory implements Factory<LocationService> {
  private final BusinessServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ReferenceService> referenceServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AsyncRequest> asyncRequestProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled at run time; otherwise a
   * null provider fails later inside get.
   */
  public BusinessServiceModule_ProvideLocationServiceFactory(BusinessServiceModule module, Provider<Context> contextProvider, Provider<ReferenceService> referenceServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert asyncRequestProvider != null;
    this.asyncRequestProvider = asyncRequestProvider;
  }

  @Override
  public LocationService get() {    
  	// The four providers are asked in this order before the module runs, and an exception from one
  	// stops the rest.
  	Context context = contextProvider.get();
    ReferenceService referenceService = referenceServiceProvider.get();
    EventBus eventBus = eventBusProvider.get();
    AsyncRequest asyncRequest = asyncRequestProvider.get();
    // A null result from provideLocationService becomes a NullPointerException with the message
    // below instead of being returned.
    return Preconditions.checkNotNull(
    module.provideLocationService(  context,   referenceService,   eventBus,   asyncRequest), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationService> create(BusinessServiceModule module, Provider<Context> contextProvider, Provider<ReferenceService> referenceServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    return new BusinessServiceModule_ProvideLocationServiceFactory(module, contextProvider, referenceServiceProvider, eventBusProvider, asyncRequestProvider);
  }
}
