/*
 * Creates TealiumTracker objects. The get method pulls a coroutine scope and a
 * TrackerServicesConfigurationProvider from their providers at once. It wraps the Tealium provider
 * in DoubleCheck.lazy, so the Tealium instance is fetched only when the tracker first calls get on
 * it, and the same value is returned after that.
 */
package fr.ixvator.tracking.domain;

import com.tealium.library.Tealium;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoScope")
@DaggerGenerated
public final class TealiumTracker_Factory implements Factory<TealiumTracker> {
  private final Provider<CoroutineScope> ioScopeProvider;

  private final Provider<TrackerServicesConfigurationProvider> trackerServicesConfigurationProvider;

  private final Provider<Tealium> tealiumProvider;

  public TealiumTracker_Factory(Provider<CoroutineScope> ioScopeProvider,
      Provider<TrackerServicesConfigurationProvider> trackerServicesConfigurationProvider,
      Provider<Tealium> tealiumProvider) {
    this.ioScopeProvider = ioScopeProvider;
    this.trackerServicesConfigurationProvider = trackerServicesConfigurationProvider;
    this.tealiumProvider = tealiumProvider;
  }

  @Override
  public TealiumTracker get() {
    // A fresh Lazy is built for each tracker, so two trackers from this factory each fetch Tealium
    // separately on first use.
    return newInstance(ioScopeProvider.get(), trackerServicesConfigurationProvider.get(), DoubleCheck.lazy(tealiumProvider));
  }

  public static TealiumTracker_Factory create(Provider<CoroutineScope> ioScopeProvider,
      Provider<TrackerServicesConfigurationProvider> trackerServicesConfigurationProvider,
      Provider<Tealium> tealiumProvider) {
    return new TealiumTracker_Factory(ioScopeProvider, trackerServicesConfigurationProvider, tealiumProvider);
  }

  public static TealiumTracker newInstance(CoroutineScope ioScope,
      TrackerServicesConfigurationProvider trackerServicesConfigurationProvider,
      Lazy<Tealium> tealium) {
    return new TealiumTracker(ioScope, trackerServicesConfigurationProvider, tealium);
  }
}
