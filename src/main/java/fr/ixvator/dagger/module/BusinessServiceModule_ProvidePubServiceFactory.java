/*
 * Supplies a PubService from five dependencies: a Context, a ReferenceRepository, a
 * ReferenceService, an EventBus and an AsyncRequest. All five are fetched through providers and
 * passed to BusinessServiceModule.providePubService. The module receives both a
 * ReferenceRepository and a ReferenceService, and the ReferenceService factory of this package
 * also takes a ReferenceRepository provider. Construction only stores references; each get repeats
 * all five lookups and the module call.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.services.PubService;
import fr.ixvator.services.ReferenceService;

import javax.inject.Provider;

public final class BusinessServiceModule_ProvidePubServiceFactory implements Factory<PubService> {
  private final BusinessServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<ReferenceRepository> referenceRepositoryProvider;
  private final Provider<ReferenceService> referenceServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AsyncRequest> asyncRequestProvider;

  /**
   * The asserts catch null arguments only when assertions are enabled at run time.
   */
  public BusinessServiceModule_ProvidePubServiceFactory(BusinessServiceModule module, Provider<Context> contextProvider, Provider<ReferenceRepository> referenceRepositoryProvider, Provider<ReferenceService> referenceServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert referenceRepositoryProvider != null;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert asyncRequestProvider != null;
    this.asyncRequestProvider = asyncRequestProvider;
  }

  @Override
  public PubService get() {    
  	// Lookups happen in parameter order before the module method runs. If one provider throws, the
  	// remaining ones are skipped and no PubService is built.
  	Context context = contextProvider.get();
    ReferenceRepository referenceRepository = referenceRepositoryProvider.get();
    ReferenceService referenceService = referenceServiceProvider.get();
    EventBus eventBus = eventBusProvider.get();
    AsyncRequest asyncRequest = asyncRequestProvider.get();
    // If providePubService returns null, checkNotNull throws a NullPointerException with the
    // message below; otherwise the module's result is returned as is.
    return Preconditions.checkNotNull(
    module.providePubService(  context,   referenceRepository,   referenceService,   eventBus,   asyncRequest), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, exposing the result only through the Factory interface.
   */
  public static Factory<PubService> create(BusinessServiceModule module, Provider<Context> contextProvider, Provider<ReferenceRepository> referenceRepositoryProvider, Provider<ReferenceService> referenceServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    return new BusinessServiceModule_ProvidePubServiceFactory(module, contextProvider, referenceRepositoryProvider, referenceServiceProvider, eventBusProvider, asyncRequestProvider);
  }
}
