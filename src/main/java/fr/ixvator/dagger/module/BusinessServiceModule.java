/*
 * Dagger module binding each service interface to its implementation as an @Singleton. Each
 * service is built from the app's Context, event bus and AsyncRequest, plus repositories or other
 * services. Services reach each other only through these parameters, so Dagger orders construction
 * by dependency: ReferenceService needs no other service, LocationService needs it, and
 * UserService needs both. AdService, InsertionService and PaymentService all need UserService.
 * Adding a parameter that closes a loop, such as ReferenceService taking UserService, makes Dagger
 * reject the graph as a dependency cycle.
 */
package fr.ixvator.dagger.module;

import android.content.Context;

import dagger.Provides;

import de.greenrobot.event.EventBus;

import fr.ixvator.async.AsyncRequest;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.dataaccess.ReferenceRepository;
import fr.ixvator.services.AdService;
import fr.ixvator.services.AdServiceImpl;
import fr.ixvator.services.GlobalService;
import fr.ixvator.services.GlobalServiceImpl;
import fr.ixvator.services.InsertionService;
import fr.ixvator.services.InsertionServiceImpl;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.LocationServiceImpl;
import fr.ixvator.services.PaymentService;
import fr.ixvator.services.PaymentServiceImpl;
import fr.ixvator.services.PubService;
import fr.ixvator.services.PubServiceImpl;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.ReferenceServiceImpl;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.SearchServiceImpl;
import fr.ixvator.services.UserService;
import fr.ixvator.services.UserServiceImpl;
import fr.ixvator.util.LBCThreadPoolExecutor;
import fr.ixvator.util.images.Base64Converter;

import javax.inject.Singleton;

/**
 * This module returns the business service implementations.
 */
@dagger.Module
public class BusinessServiceModule {

  @Provides
  @Singleton
  AdService provideAdService(final Context context, final UserService userService,
      final EventBus eventBus, final AsyncRequest asyncRequest) {
    return new AdServiceImpl(context, userService, eventBus, asyncRequest);
  }

  @Provides
  @Singleton
  GlobalService provideGlobalService(final Context context, final FileRepository fileRepository,
      final LBCThreadPoolExecutor threadPoolExecutor, final EventBus eventBus,
      final AsyncRequest asyncRequest) {
    return new GlobalServiceImpl(context, fileRepository, threadPoolExecutor,
        eventBus,
        asyncRequest);
  }

  @Provides
  @Singleton
  InsertionService provideInsertionService(final Context context,
      final FileRepository fileRepository, final ReferenceRepository referenceRepository,
      final UserService userService, final EventBus eventBus, final AsyncRequest asyncRequest,
      final Base64Converter base64Converter) {
    return new InsertionServiceImpl(context, fileRepository, referenceRepository, userService,
        eventBus, asyncRequest, base64Converter);
  }

  @Provides
  @Singleton
  PaymentService providePaymentService(final Context context, final UserService userService,
      final EventBus eventBus, final AsyncRequest asyncRequest) {
    return new PaymentServiceImpl(context, userService, eventBus, asyncRequest);
  }

  @Provides
  @Singleton
  ReferenceService provideReferenceService(final Context context,
      final FileRepository fileRepository,
      final ReferenceRepository referenceRepository, final EventBus eventBus,
      final AsyncRequest asyncRequest) {
    return new ReferenceServiceImpl(context, fileRepository, referenceRepository, eventBus,
        asyncRequest);
  }

  @Provides
  @Singleton
  SearchService provideSearchService(final Context context, final EventBus eventBus,
      final AsyncRequest asyncRequest) {
    return new SearchServiceImpl(context, eventBus, asyncRequest);
  }

  @Provides
  @Singleton
  UserService provideUserService(final Context context, final FileRepository fileRepository,
      final LocationService locationService, final ReferenceService referenceService,
      final EventBus eventBus, final AsyncRequest asyncRequest) {
    return new UserServiceImpl(context, fileRepository, locationService, referenceService, eventBus,
        asyncRequest);
  }

  @Provides
  @Singleton
  LocationService provideLocationService(final Context context,
      final ReferenceService referenceService, final EventBus eventBus,
      final AsyncRequest asyncRequest) {
    return new LocationServiceImpl(context, referenceService, eventBus, asyncRequest);
  }

  @Provides
  @Singleton
  PubService providePubService(final Context context,
      final ReferenceRepository referenceRepository,
      final ReferenceService referenceService, final EventBus eventBus,
      final AsyncRequest asyncRequest) {
    return new PubServiceImpl(context, referenceRepository, referenceService, eventBus,
        asyncRequest);
  }
}
