/*
 * Builds the legacy-package AtInternetTracker from a coroutine scope, a mutex, a Tracker and a
 * TrackingTagTransformationManager, each taken from a provider at the moment get is called. Unlike
 * the non-legacy factory, it takes the scope and mutex first and takes no tablet flag or privacy
 * repository.
 */
package fr.ixvator.tracking.domain.atInternet.legacy;

import com.atinternet.tracker.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformationManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;

@DaggerGenerated
@QualifierMetadata({
    "fr.ixvator.libraries.dispatchers.Dispatcher",
    "fr.ixvator.tracking.domain.injection.TrackingMutex"
})
@ScopeMetadata
public final class AtInternetTracker_Factory implements Factory<AtInternetTracker> {
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<Mutex> mutexProvider;

  public final Provider<Tracker> trackerProvider;

  public final Provider<TrackingTagTransformationManager> trackingTagTransformationManagerProvider;

  // Keeps the four providers unresolved; the coroutine scope comes first here, which differs from
  // the other AtInternetTracker factory, so the two create signatures are not interchangeable.
  public AtInternetTracker_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Mutex> mutexProvider, Provider<Tracker> trackerProvider,
      Provider<TrackingTagTransformationManager> trackingTagTransformationManagerProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.mutexProvider = mutexProvider;
    this.trackerProvider = trackerProvider;
    this.trackingTagTransformationManagerProvider = trackingTagTransformationManagerProvider;
  }

  @Override
  public AtInternetTracker get() {
    // Resolves the scope, mutex, tracker and transformation manager in that order and returns a
    // new legacy tracker on every call; sharing of the mutex or scope across trackers depends on
    // the providers' own bindings.
    return newInstance(coroutineScopeProvider.get(), mutexProvider.get(), trackerProvider.get(), trackingTagTransformationManagerProvider.get());
  }

  public static AtInternetTracker_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Mutex> mutexProvider, Provider<Tracker> trackerProvider,
      Provider<TrackingTagTransformationManager> trackingTagTransformationManagerProvider) {
    return new AtInternetTracker_Factory(coroutineScopeProvider, mutexProvider, trackerProvider, trackingTagTransformationManagerProvider);
  }

  // Direct construction path for callers holding concrete values; must mirror the legacy
  // AtInternetTracker constructor's parameter order.
  public static AtInternetTracker newInstance(CoroutineScope coroutineScope, Mutex mutex,
      Tracker tracker, TrackingTagTransformationManager trackingTagTransformationManager) {
    return new AtInternetTracker(coroutineScope, mutex, tracker, trackingTagTransformationManager);
  }
}
