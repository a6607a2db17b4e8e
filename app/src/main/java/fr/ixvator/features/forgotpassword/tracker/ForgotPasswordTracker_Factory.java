/*
 * Builds ForgotPasswordTracker objects for the dependency graph by taking a DomainTracker from the
 * injected provider and passing it to the constructor. get() defers to the static newInstance, so
 * graph construction and direct construction share one path.
 */
package fr.ixvator.features.forgotpassword.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.tracking.domain.DomainTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordTracker_Factory implements Factory<ForgotPasswordTracker> {
  public final Provider<DomainTracker> trackerProvider;

  public ForgotPasswordTracker_Factory(Provider<DomainTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ForgotPasswordTracker get() {
    // Each call asks the provider again and builds a new tracker through newInstance; no instance
    // is kept here.
    return newInstance(trackerProvider.get());
  }

  public static ForgotPasswordTracker_Factory create(Provider<DomainTracker> trackerProvider) {
    return new ForgotPasswordTracker_Factory(trackerProvider);
  }

  public static ForgotPasswordTracker newInstance(DomainTracker tracker) {
    return new ForgotPasswordTracker(tracker);
  }
}
