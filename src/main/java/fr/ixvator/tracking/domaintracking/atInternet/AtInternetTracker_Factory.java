/*
 * Builds AtInternetTracker instances for Dagger from three providers: an I/O coroutine dispatcher,
 * a tracker services configuration provider and a privacy visitor mode repository. The constructor
 * and create only store the providers. get() asks each provider for one value and passes all
 * three, in order, to newInstance, which calls the tracker's constructor. Adding or reordering a
 * dependency must change the fields, the constructor, create, get and newInstance together.
 */
package fr.ixvator.tracking.domaintracking.atInternet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository;
import fr.ixvator.tracking.domain.TrackerServicesConfigurationProvider;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so this factory applies no caching and every get() builds a new
 * tracker. The qualifier string records a qualified binding that one of the injected dependencies
 * is requested with.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AtInternetTracker_Factory implements Factory<AtInternetTracker> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<TrackerServicesConfigurationProvider> trackerServicesConfigurationProvider;

  private final Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider;

  public AtInternetTracker_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TrackerServicesConfigurationProvider> trackerServicesConfigurationProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.trackerServicesConfigurationProvider = trackerServicesConfigurationProvider;
    this.privacyVisitorModeRepositoryProvider = privacyVisitorModeRepositoryProvider;
  }

  // Each provider is read at the moment of this call, in constructor argument order. What comes
  // back therefore depends on each provider's own scoping.
  @Override
  public AtInternetTracker get() {
    return newInstance(ioDispatcherProvider.get(), trackerServicesConfigurationProvider.get(), privacyVisitorModeRepositoryProvider.get());
  }

  // Wraps the providers without calling any of them, so no dependency is resolved until get()
  // runs.
  public static AtInternetTracker_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<TrackerServicesConfigurationProvider> trackerServicesConfigurationProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider) {
    return new AtInternetTracker_Factory(ioDispatcherProvider, trackerServicesConfigurationProvider, privacyVisitorModeRepositoryProvider);
  }

  // Lets a caller that already holds the three dependencies build the tracker without going
  // through providers.
  public static AtInternetTracker newInstance(CoroutineDispatcher ioDispatcher,
      TrackerServicesConfigurationProvider trackerServicesConfigurationProvider,
      PrivacyVisitorModeRepository privacyVisitorModeRepository) {
    return new AtInternetTracker(ioDispatcher, trackerServicesConfigurationProvider, privacyVisitorModeRepository);
  }
}
