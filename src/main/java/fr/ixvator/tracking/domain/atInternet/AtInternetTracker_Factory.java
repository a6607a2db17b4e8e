/*
 * Builds AtInternetTracker instances for dependency injection by pulling seven dependencies from
 * their providers and passing them to the tracker's constructor. The constructor and create only
 * store providers, so nothing is resolved until get is called. get then asks every provider for a
 * value and hands the results to newInstance, which does the actual construction. The
 * QualifierMetadata annotation records the qualifier annotations Dagger matched on the injected
 * dependencies; the factory itself does not read them.
 */
package fr.ixvator.tracking.domain.atInternet;

import com.atinternet.tracker.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.privacyvisitormode.PrivacyVisitorModeRepository;
import fr.ixvator.tracking.domain.tagTransformation.transformations.GeneralTransformations;
import fr.ixvator.tracking.domain.tagTransformation.transformations.mapping.TypeTransformation;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

@DaggerGenerated
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.tracking.domain.injection.TrackingMutex",
    "fr.ixvator.common.android.injection.IsTablet"
})
@ScopeMetadata
public final class AtInternetTracker_Factory implements Factory<AtInternetTracker> {
  public final Provider<Tracker> trackerProvider;

  public final Provider<GeneralTransformations> generalTransformationsProvider;

  public final Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider;

  public final Provider<TypeTransformation> typeTransformationProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<Mutex> mutexProvider;

  // Held as a boxed Boolean provider because Provider is generic, so its value is unboxed when
  // passed to newInstance's boolean parameter and a null from this provider would throw
  // NullPointerException there.
  public final Provider<Boolean> isTabletProvider;

  // Only stores the providers; no dependency is created here, so building the factory has no side
  // effects and each value is resolved later, on each call to get.
  public AtInternetTracker_Factory(Provider<Tracker> trackerProvider,
      Provider<GeneralTransformations> generalTransformationsProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<TypeTransformation> typeTransformationProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Mutex> mutexProvider,
      Provider<Boolean> isTabletProvider) {
    this.trackerProvider = trackerProvider;
    this.generalTransformationsProvider = generalTransformationsProvider;
    this.privacyVisitorModeRepositoryProvider = privacyVisitorModeRepositoryProvider;
    this.typeTransformationProvider = typeTransformationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.mutexProvider = mutexProvider;
    this.isTabletProvider = isTabletProvider;
  }

  @Override
  public AtInternetTracker get() {
    // Java evaluates these arguments left to right, so the providers are queried in parameter
    // order before the constructor runs. Each call builds a new AtInternetTracker; whether the
    // seven dependencies are shared between calls depends only on how each provider was bound.
    return newInstance(trackerProvider.get(), generalTransformationsProvider.get(), privacyVisitorModeRepositoryProvider.get(), typeTransformationProvider.get(), coroutineScopeProvider.get(), mutexProvider.get(), isTabletProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order.
  public static AtInternetTracker_Factory create(Provider<Tracker> trackerProvider,
      Provider<GeneralTransformations> generalTransformationsProvider,
      Provider<PrivacyVisitorModeRepository> privacyVisitorModeRepositoryProvider,
      Provider<TypeTransformation> typeTransformationProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<Mutex> mutexProvider,
      Provider<Boolean> isTabletProvider) {
    return new AtInternetTracker_Factory(trackerProvider, generalTransformationsProvider, privacyVisitorModeRepositoryProvider, typeTransformationProvider, coroutineScopeProvider, mutexProvider, isTabletProvider);
  }

  // Lets callers that already hold concrete values build the tracker without going through
  // providers. The argument order here must stay in step with AtInternetTracker's constructor.
  public static AtInternetTracker newInstance(Tracker tracker,
      GeneralTransformations generalTransformations,
      PrivacyVisitorModeRepository privacyVisitorModeRepository,
      TypeTransformation typeTransformation, CoroutineScope coroutineScope, Mutex mutex,
      boolean isTablet) {
    return new AtInternetTracker(tracker, generalTransformations, privacyVisitorModeRepository, typeTransformation, coroutineScope, mutex, isTablet);
  }
}
