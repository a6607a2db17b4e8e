/*
 * Fills the dependency fields of an AdInsertionMapActivity from seven javax.inject providers. The
 * providers are handed in once, through the constructor or the static create factory, and kept in
 * final fields. Each call to injectMembers then asks every provider for a value and writes it
 * straight into the matching field of the given activity. The activity must already exist before
 * injectMembers runs, and its fields are only set once that call returns.
 */
package fr.ixvator.ui.activities;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.GoogleApiClientManager;
import fr.ixvator.services.LocationService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class AdInsertionMapActivity_MembersInjector implements MembersInjector<AdInsertionMapActivity> {
  private final Provider<ReferenceService> mReferenceServiceProvider;
  private final Provider<UserService> mUserServiceProvider;
  private final Provider<EventBus> mEventBusProvider;
  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;
  private final Provider<TealiumTagger> tealiumTaggerProvider;
  private final Provider<LocationService> mLocationServiceProvider;
  private final Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider;

  /**
   * Takes the providers in a fixed order, and create passes them on in that same order, so
   * swapping two arguments of the same type would wire the wrong provider to a field.
   */
  public AdInsertionMapActivity_MembersInjector(Provider<ReferenceService> mReferenceServiceProvider, Provider<UserService> mUserServiceProvider, Provider<EventBus> mEventBusProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<TealiumTagger> tealiumTaggerProvider, Provider<LocationService> mLocationServiceProvider, Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider) {  

    // These checks only run when the JVM has assertions enabled; with them off, a null provider is
    // stored and fails later with a NullPointerException when injectMembers calls get on it.
    assert mReferenceServiceProvider != null;
    this.mReferenceServiceProvider = mReferenceServiceProvider;
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
    assert tealiumTaggerProvider != null;
    this.tealiumTaggerProvider = tealiumTaggerProvider;
    assert mLocationServiceProvider != null;
    this.mLocationServiceProvider = mLocationServiceProvider;
    assert mGoogleApiClientManagerProvider != null;
    this.mGoogleApiClientManagerProvider = mGoogleApiClientManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so callers can hold the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<AdInsertionMapActivity> create(Provider<ReferenceService> mReferenceServiceProvider, Provider<UserService> mUserServiceProvider, Provider<EventBus> mEventBusProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider, Provider<TealiumTagger> tealiumTaggerProvider, Provider<LocationService> mLocationServiceProvider, Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider) {  
    return new AdInsertionMapActivity_MembersInjector(mReferenceServiceProvider, mUserServiceProvider, mEventBusProvider, mXitiTrackerBuilderProvider, tealiumTaggerProvider, mLocationServiceProvider, mGoogleApiClientManagerProvider);
  }

  @Override
  public void injectMembers(AdInsertionMapActivity instance) {
    // Rejects null up front, so a null activity never gets half its fields set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReferenceService = mReferenceServiceProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.tealiumTagger = tealiumTaggerProvider.get();
    instance.mLocationService = mLocationServiceProvider.get();
    instance.mGoogleApiClientManager = mGoogleApiClientManagerProvider.get();
  }
}
