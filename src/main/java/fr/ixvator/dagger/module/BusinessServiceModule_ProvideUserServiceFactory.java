/*
 * Supplies a UserService by fetching a Context, a FileRepository, a LocationService, a
 * ReferenceService, an EventBus and an AsyncRequest, and passing them to
 * BusinessServiceModule.provideUserService. It sits in the middle of this package's factories: it
 * needs a LocationService and a ReferenceService, and the InsertionService and PaymentService
 * factories in turn take a UserService provider. Construction only stores the module and
 * providers, and each get performs all six lookups and the module call again.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class BusinessServiceModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final BusinessServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<FileRepository> fileRepositoryProvider;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<ReferenceService> referenceServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AsyncRequest> asyncRequestProvider;

  /**
   * The asserts catch null arguments only when assertions are enabled; otherwise a null is stored
   * and fails inside get.
   */
  public BusinessServiceModule_ProvideUserServiceFactory(BusinessServiceModule module, Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider, Provider<LocationService> locationServiceProvider, Provider<ReferenceService> referenceServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert asyncRequestProvider != null;
    this.asyncRequestProvider = asyncRequestProvider;
  }

  @Override
  public UserService get() {    
  	Context context = contextProvider.get();
    FileRepository fileRepository = fileRepositoryProvider.get();
    // With this package's LocationService factory behind it, this lookup itself asks for a
    // ReferenceService, and the next line asks for another. The two are one shared instance only
    // if the ReferenceService provider returns the same object each time.
    LocationService locationService = locationServiceProvider.get();
    ReferenceService referenceService = referenceServiceProvider.get();
    EventBus eventBus = eventBusProvider.get();
    AsyncRequest asyncRequest = asyncRequestProvider.get();
    // A null from provideUserService throws NullPointerException with the message below rather
    // than being returned.
    return Preconditions.checkNotNull(
    module.provideUserService(  context,   fileRepository,   locationService,   referenceService,   eventBus,   asyncRequest), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(BusinessServiceModule module, Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider, Provider<LocationService> locationServiceProvider, Provider<ReferenceService> referenceServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider) {  
    return new BusinessServiceModule_ProvideUserServiceFactory(module, contextProvider, fileRepositoryProvider, locationServiceProvider, referenceServiceProvider, eventBusProvider, asyncRequestProvider);
  }
}
