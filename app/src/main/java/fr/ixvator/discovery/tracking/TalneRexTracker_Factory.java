/*
 * Builds TalneRexTracker instances for Dagger from four providers: a domain tracker, a tracking
 * category use case, an experiments manager and a user id string. get resolves the first three on
 * each call but passes the user id provider itself through newInstance. The tracker therefore
 * receives a way to read the id later rather than a value fixed at construction.
 */
package fr.ixvator.discovery.tracking;

import com.fenlelia.libraries.experiments.ExperimentsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase;

import javax.inject.Provider;

/**
 * Records that one dependency carries the UserId qualifier, which is how the plain String provider
 * is told apart from other String bindings in the graph.
 */
@QualifierMetadata("fr.ixvator.coreinjection.qualifier.UserId")
@DaggerGenerated
@ScopeMetadata
public final class TalneRexTracker_Factory implements Factory<TalneRexTracker> {
  public final Provider<DomainTracker> trackerProvider;

  public final Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider;

  public final Provider<ExperimentsManager> experimentsManagerProvider;

  public final Provider<String> userIdProvider;

  public TalneRexTracker_Factory(Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<String> userIdProvider) {
    this.trackerProvider = trackerProvider;
    this.trackingCategoryUseCaseProvider = trackingCategoryUseCaseProvider;
    this.experimentsManagerProvider = experimentsManagerProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public TalneRexTracker get() {
    // userIdProvider is passed unresolved, unlike the other three, because the TalneRexTracker
    // constructor takes a Provider<String> rather than a String.
    return newInstance(trackerProvider.get(), trackingCategoryUseCaseProvider.get(), experimentsManagerProvider.get(), userIdProvider);
  }

  public static TalneRexTracker_Factory create(Provider<DomainTracker> trackerProvider,
      Provider<TrackingCategoryUseCase> trackingCategoryUseCaseProvider,
      Provider<ExperimentsManager> experimentsManagerProvider,
      Provider<String> userIdProvider) {
    return new TalneRexTracker_Factory(trackerProvider, trackingCategoryUseCaseProvider, experimentsManagerProvider, userIdProvider);
  }

  public static TalneRexTracker newInstance(DomainTracker tracker,
      TrackingCategoryUseCase trackingCategoryUseCase, ExperimentsManager experimentsManager,
      Provider<String> userIdProvider) {
    return new TalneRexTracker(tracker, trackingCategoryUseCase, experimentsManager, userIdProvider);
  }
}
