/*
 * Fills the dependency fields of a PickLocationActivity from ten javax.inject Provider objects.
 * The constructor or create only stores the providers. injectMembers then calls get() on each
 * provider in a fixed order. The first four values (configuration, event bus, AppFlyerManager,
 * AccengageManager) go through BaseActivity_MembersInjector's static setters, and the other six go
 * through this class's own static setters. Each setter writes one field straight onto the
 * activity, so those fields must be at least package-visible. Whether a second injectMembers call
 * hands over the same objects depends only on how each Provider was bound.
 */
package fr.ixvator.feature.deposit.ui.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.manager.GoogleApiClientManager;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.repositories.location.LocationRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.ui.activities.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves any number of activities: it holds no per-activity state, only the
 * providers.
 */
public final class PickLocationActivity_MembersInjector implements MembersInjector<PickLocationActivity> {
  /**
   * The providers are kept instead of resolved values, so no dependency is built until
   * injectMembers runs get().
   */
  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<AccengageManager> mAccengageManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<LocationRepository> mLocationRepositoryProvider;

  private final Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider;

  private final Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider;

  /**
   * Only stores the ten providers. It calls none of them, so building an injector never builds a
   * dependency.
   */
  public PickLocationActivity_MembersInjector(
      Provider<Configuration> mConfigurationProvider, Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider,
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mAccengageManagerProvider = mAccengageManagerProvider;
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.mLocationRepositoryProvider = mLocationRepositoryProvider;
    this.mGoogleApiClientManagerProvider = mGoogleApiClientManagerProvider;
    this.mRemoteConfigRepositoryProvider = mRemoteConfigRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It just wraps the providers
   * in a new injector.
   */
  public static MembersInjector<PickLocationActivity> create(
      Provider<Configuration> mConfigurationProvider, Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<LocationRepository> mLocationRepositoryProvider,
      Provider<GoogleApiClientManager> mGoogleApiClientManagerProvider,
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider) {
    return new PickLocationActivity_MembersInjector(mConfigurationProvider, mEventBusProvider, mAppFlyerManagerProvider, mAccengageManagerProvider, mAndroidInjectorProvider, mReferenceRepositoryProvider, mTealiumTaggerProvider, mLocationRepositoryProvider, mGoogleApiClientManagerProvider, mRemoteConfigRepositoryProvider);
  }

  /**
   * Each call resolves every provider again and overwrites all ten fields, including any a caller
   * set by hand before.
   */
  @Override
  public void injectMembers(PickLocationActivity instance) {
    // The fields declared on the base activity are filled first, through its own injector's static
    // setters. The fields declared here follow.
    BaseActivity_MembersInjector.injectMConfiguration(instance, mConfigurationProvider.get());
    BaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BaseActivity_MembersInjector.injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    BaseActivity_MembersInjector.injectMAccengageManager(instance, mAccengageManagerProvider.get());
    // From here on, each value lands in a field that PickLocationActivity itself declares, through
    // the setters below.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    injectMLocationRepository(instance, mLocationRepositoryProvider.get());
    injectMGoogleApiClientManager(instance, mGoogleApiClientManagerProvider.get());
    injectMRemoteConfigRepository(instance, mRemoteConfigRepositoryProvider.get());
  }

  /**
   * The static setters need no injector instance. Each writes its argument as given, null
   * included, with no check.
   */
  public static void injectMAndroidInjector(PickLocationActivity instance,
      DispatchingAndroidInjector<Fragment> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }

  /**
   * Assigns the reference repository field; the value comes from mReferenceRepositoryProvider when
   * called from injectMembers.
   */
  public static void injectMReferenceRepository(PickLocationActivity instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMTealiumTagger(PickLocationActivity instance, TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  /**
   * Assigns the location repository field, last written before the Google API client manager in
   * injectMembers.
   */
  public static void injectMLocationRepository(PickLocationActivity instance,
      LocationRepository mLocationRepository) {
    instance.mLocationRepository = mLocationRepository;
  }

  public static void injectMGoogleApiClientManager(PickLocationActivity instance,
      GoogleApiClientManager mGoogleApiClientManager) {
    instance.mGoogleApiClientManager = mGoogleApiClientManager;
  }

  /**
   * Assigns the remote config field, the final step of injectMembers.
   */
  public static void injectMRemoteConfigRepository(PickLocationActivity instance,
      RemoteConfigRepository mRemoteConfigRepository) {
    instance.mRemoteConfigRepository = mRemoteConfigRepository;
  }
}
