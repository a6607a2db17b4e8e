/*
 * Copies nine dependencies into an AdValidationFragment's fields with Dagger. Each dependency has
 * one Provider, passed to the constructor or to the create factory and kept in a final field.
 * injectMembers calls each provider's get once and assigns the result to the matching field. The
 * first four fields are the same ones BaseFragment_MembersInjector fills. Because the providers
 * are fixed at construction, one injector can serve many fragments, and each fragment receives
 * whatever the providers return at the moment of injection.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.InsertionService;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.util.images.ThumbnailLoader;

import javax.inject.Provider;

public final class AdValidationFragment_MembersInjector implements MembersInjector<AdValidationFragment> {
  /**
   * No provider is asked for a value at construction; values are fetched only inside
   * injectMembers.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;
  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
  private final Provider<UserService> userServiceProvider;
  private final Provider<InsertionService> insertionServiceProvider;
  private final Provider<ReferenceService> referenceServiceProvider;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<ThumbnailLoader> mThumbnailLoaderProvider;

  public AdValidationFragment_MembersInjector(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<UserService> userServiceProvider,
      Provider<InsertionService> insertionServiceProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ThumbnailLoader> mThumbnailLoaderProvider) {  
    // These asserts run only when the runtime has assertions enabled; otherwise a null provider is
    // stored silently and fails with a NullPointerException only when injectMembers calls get on
    // it.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;  
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;  
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;  
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;  
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;  
    assert insertionServiceProvider != null;
    this.insertionServiceProvider = insertionServiceProvider;  
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;  
    assert locationServiceProvider != null;
    this.locationServiceProvider = locationServiceProvider;  
    assert mThumbnailLoaderProvider != null;
    this.mThumbnailLoaderProvider = mThumbnailLoaderProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order; each parameter has a distinct type,
   * so swapping two arguments fails to compile.
   */
  public static MembersInjector<AdValidationFragment> create(
      Provider<TealiumTagger> tealiumTaggerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<DataPersistenceManager> mDataPersistenceManagerProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<UserService> userServiceProvider,
      Provider<InsertionService> insertionServiceProvider,
      Provider<ReferenceService> referenceServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<ThumbnailLoader> mThumbnailLoaderProvider) {  
    return new AdValidationFragment_MembersInjector(tealiumTaggerProvider,
        eventBusProvider,
        mDataPersistenceManagerProvider,
        mXitiTrackerBuilderProvider,
        userServiceProvider,
        insertionServiceProvider,
        referenceServiceProvider,
        locationServiceProvider,
        mThumbnailLoaderProvider);
  }

  @Override
  public void injectMembers(AdValidationFragment instance) {
    // A null instance is rejected before any provider is asked for a value, so no get call runs
    // for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four BaseFragment fields are assigned first and the fields specific to this fragment
    // follow. Any earlier values are overwritten, and whether two fragments share an object
    // depends on the provider's scope.
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.userService = userServiceProvider.get();
    instance.insertionService = insertionServiceProvider.get();
    instance.referenceService = referenceServiceProvider.get();
    instance.locationService = locationServiceProvider.get();
    instance.mThumbnailLoader = mThumbnailLoaderProvider.get();
  }
}
