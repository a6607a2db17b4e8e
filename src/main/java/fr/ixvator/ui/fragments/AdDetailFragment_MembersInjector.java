/*
 * Fills ten injectable fields of an AdDetailFragment, one per provider passed at construction. The
 * first four providers (tagger, event bus, persistence manager, tracker builder) are the same
 * types the container and insertion injectors take first, so all three fragments receive that
 * shared set the same way. Providers are held as final references and queried only when
 * injectMembers runs, once per provider per call, in field order.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.AdService;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.PubService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class AdDetailFragment_MembersInjector implements MembersInjector<AdDetailFragment> {
  /**
   * One provider per target field, matched by type; the constructor is the only place these are
   * assigned.
   */
  private final Provider<TealiumTagger> tealiumTaggerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<AdService> adServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<ReferenceService> referenceServiceProvider;

  /**
   * Unlike the other providers here, this one and the persistence and tracker ones feed fragment
   * fields carrying an m prefix, so the target's field names must match exactly.
   */
  private final Provider<LocationService> mLocationServiceProvider;

  private final Provider<PubService> pubServiceProvider;

  public AdDetailFragment_MembersInjector(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<AdService> adServiceProvider, Provider<SearchService> searchServiceProvider, Provider<UserService> userServiceProvider, Provider<ReferenceService> referenceServiceProvider, Provider<LocationService> mLocationServiceProvider, Provider<PubService> pubServiceProvider) {  
    // The assert is a no-op unless assertions are enabled, so with default JVM settings a null
    // provider is accepted here and only surfaces as a NullPointerException inside injectMembers.
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert adServiceProvider != null;
    this.adServiceProvider = adServiceProvider;
    assert searchServiceProvider != null;
    this.searchServiceProvider = searchServiceProvider;
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert referenceServiceProvider != null;
    this.referenceServiceProvider = referenceServiceProvider;
    assert mLocationServiceProvider != null;
    this.mLocationServiceProvider = mLocationServiceProvider;
    assert pubServiceProvider != null;
    this.pubServiceProvider = pubServiceProvider;
  }

  /**
   * Static entry point that builds a new injector from the same ten providers in the same order as
   * the constructor.
   */
  public static MembersInjector<AdDetailFragment> create(Provider<TealiumTagger> tealiumTaggerProvider, Provider<EventBus> eventBusProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<AdService> adServiceProvider, Provider<SearchService> searchServiceProvider, Provider<UserService> userServiceProvider, Provider<ReferenceService> referenceServiceProvider, Provider<LocationService> mLocationServiceProvider, Provider<PubService> pubServiceProvider) {  
      return new AdDetailFragment_MembersInjector(tealiumTaggerProvider, eventBusProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider, adServiceProvider, searchServiceProvider, userServiceProvider, referenceServiceProvider, mLocationServiceProvider, pubServiceProvider);
  }

  @Override
  public void injectMembers(AdDetailFragment instance) {
    // Rejects a null target before any provider is called, so no get call happens for a bad
    // argument.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each assignment calls get once, in the order listed. A provider that throws stops injection
    // midway: fields above it are already replaced, fields below it are untouched.
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.adService = adServiceProvider.get();
    instance.searchService = searchServiceProvider.get();
    instance.userService = userServiceProvider.get();
    instance.referenceService = referenceServiceProvider.get();
    instance.mLocationService = mLocationServiceProvider.get();
    instance.pubService = pubServiceProvider.get();
  }
}
