/*
 * Builds an InsertionService on demand by pulling one instance from each of seven injected
 * providers and handing them to BusinessServiceModule.provideInsertionService. The constructor, or
 * the static create method, stores the module and providers once. After that, get runs the whole
 * lookup again on every call, so the factory itself keeps no instance. A null from the module
 * method is turned into a NullPointerException rather than returned.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.services.InsertionService;
import fr.ixvator.services.UserService;
import fr.ixvator.util.images.Base64Converter;

import javax.inject.Provider;

public final class BusinessServiceModule_ProvideInsertionServiceFactory implements Factory<InsertionService> {
  private final BusinessServiceModule module;
  private final Provider<Context> contextProvider;
  private final Provider<FileRepository> fileRepositoryProvider;
  private final Provider<ReferenceRepository> referenceRepositoryProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AsyncRequest> asyncRequestProvider;
  private final Provider<Base64Converter> base64ConverterProvider;

  /**
   * Each assert rejects a null argument only when the JVM runs with assertions enabled. Otherwise
   * a null is stored and only shows up as a NullPointerException once get dereferences it.
   */
  public BusinessServiceModule_ProvideInsertionServiceFactory(BusinessServiceModule module, Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider, Provider<ReferenceRepository> referenceRepositoryProvider, Provider<UserService> userServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider, Provider<Base64Converter> base64ConverterProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
    assert referenceRepositoryProvider != null;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert asyncRequestProvider != null;
    this.asyncRequestProvider = asyncRequestProvider;
    assert base64ConverterProvider != null;
    this.base64ConverterProvider = base64ConverterProvider;
  }

  @Override
  public InsertionService get() {    
  	// Dependencies are fetched in the module method's parameter order. If any provider throws, the
  	// later providers are not asked and provideInsertionService is never called.
  	Context context = contextProvider.get();
    FileRepository fileRepository = fileRepositoryProvider.get();
    ReferenceRepository referenceRepository = referenceRepositoryProvider.get();
    // When this provider is the UserService factory of this package, this lookup in turn fetches
    // six more dependencies, including a LocationService and a ReferenceService.
    UserService userService = userServiceProvider.get();
    EventBus eventBus = eventBusProvider.get();
    AsyncRequest asyncRequest = asyncRequestProvider.get();
    Base64Converter base64Converter = base64ConverterProvider.get();
    // Preconditions.checkNotNull throws a NullPointerException carrying the message below if
    // provideInsertionService returns null; otherwise the module's result is returned unchanged.
    return Preconditions.checkNotNull(
    module.provideInsertionService(  context,   fileRepository,   referenceRepository,   userService,   eventBus,   asyncRequest,   base64Converter), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but the result is typed only as Factory<InsertionService>, so
   * callers can do nothing with it except call get.
   */
  public static Factory<InsertionService> create(BusinessServiceModule module, Provider<Context> contextProvider, Provider<FileRepository> fileRepositoryProvider, Provider<ReferenceRepository> referenceRepositoryProvider, Provider<UserService> userServiceProvider, Provider<EventBus> eventBusProvider, Provider<AsyncRequest> asyncRequestProvider, Provider<Base64Converter> base64ConverterProvider) {  
    return new BusinessServiceModule_ProvideInsertionServiceFactory(module, contextProvider, fileRepositoryProvider, referenceRepositoryProvider, userServiceProvider, eventBusProvider, asyncRequestProvider, base64ConverterProvider);
  }
}
