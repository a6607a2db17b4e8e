/*
 * Supplies a ReferenceService by fetching a Context, a FileRepository, a ReferenceRepository, an
 * EventBus and an AsyncRequest and handing them to BusinessServiceModule.provideReferenceService.
 * Within this package, the LocationService, PubService and UserService factories and the HTTP
 * client factory all take a ReferenceService provider, so this service sits underneath them.
 * Providers are stored once, and each get repeats the five lookups and the module call without
 * keeping the result.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.services.ReferenceService;

import javax.inject.Provider;

public final class BusinessServiceModule_ProvideReferenceServiceFactory implements Factory<ReferenceService> {
  private final BusinessServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<FileRepository> fileRepositoryProvider;
  private final Provider<ReferenceRepository> referenceRepositoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AsyncRequest> asyncRequestProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled; otherwise a null provider
   * fails at its first use in get.
   */
  public BusinessServiceModule_ProvideReferenceServiceFactory(BusinessServiceModule module, Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider, Provider<ReferenceRepository> referenceRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
    assert referenceRepositoryProvider != null;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert asyncRequestProvider != null;
    this.asyncRequestProvider = asyncRequestProvider;
  }

  @Override
  public ReferenceService get() {    
  	Context context = contextProvider.get();
    // When these two providers are the DataModule factories of this package, they yield a
    // FileRepositoryImpl built around a Context and a ReferenceRepositoryImpl built with no
    // arguments.
    FileRepository fileRepository = fileRepositoryProvider.get();
    ReferenceRepository referenceRepository = referenceRepositoryProvider.get();
    EventBus eventBus = eventBusProvider.get();
    AsyncRequest asyncRequest = asyncRequestProvider.get();
    // A null from provideReferenceService throws NullPointerException with the message below
    // instead of reaching callers.
    return Preconditions.checkNotNull(
    module.provideReferenceService(  context,   fileRepository,   referenceRepository,   eventBus,   asyncRequest), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReferenceService> create(BusinessServiceModule module, Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider, Provider<ReferenceRepository> referenceRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    return new BusinessServiceModule_ProvideReferenceServiceFactory(module, contextProvider, fileRepositoryProvider, referenceRepositoryProvider, eventBusProvider, asyncRequestProvider);
  }
}
