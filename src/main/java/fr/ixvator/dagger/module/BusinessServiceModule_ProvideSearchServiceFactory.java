/*
 * Supplies a SearchService from just a Context, an EventBus and an AsyncRequest, fetched from
 * their providers and passed to BusinessServiceModule.provideSearchService. Unlike the other
 * service factories here, it needs no repository and no other service. Each get repeats the three
 * lookups and the module call.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.services.SearchService;

import javax.inject.Provider;

public final class BusinessServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final BusinessServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AsyncRequest> asyncRequestProvider;

  /**
   * The asserts check for null arguments only when assertions are enabled at run time.
   */
  public BusinessServiceModule_ProvideSearchServiceFactory(BusinessServiceModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert asyncRequestProvider != null;
    this.asyncRequestProvider = asyncRequestProvider;
  }

  @Override
  public SearchService get() {    
  	Context context = contextProvider.get();
    EventBus eventBus = eventBusProvider.get();
    AsyncRequest asyncRequest = asyncRequestProvider.get();
    // A null from provideSearchService throws NullPointerException with the message below;
    // otherwise the result is returned unchanged.
    return Preconditions.checkNotNull(
    module.provideSearchService(  context,   eventBus,   asyncRequest), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchService> create(BusinessServiceModule module, Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    return new BusinessServiceModule_ProvideSearchServiceFactory(module, contextProvider, eventBusProvider, asyncRequestProvider);
  }
}
