/*
 * Builds PerformanceTraceReporterImpl objects from a FirebasePerformance provider. create() wraps
 * the provider, and each get() pulls a FirebasePerformance from it and passes it to newInstance,
 * which constructs the reporter.
 */
package fr.ixvator.libraries.metrics.traces;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PerformanceTraceReporterImpl_Factory implements Factory<PerformanceTraceReporterImpl> {
  public final Provider<FirebasePerformance> firebasePerformanceProvider;

  public PerformanceTraceReporterImpl_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
  }

  @Override
  public PerformanceTraceReporterImpl get() {
    // No scope is recorded, so every call creates a distinct reporter; the provider is queried
    // again each time, though it may hand back a shared FirebasePerformance.
    return newInstance(firebasePerformanceProvider.get());
  }

  public static PerformanceTraceReporterImpl_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider) {
    return new PerformanceTraceReporterImpl_Factory(firebasePerformanceProvider);
  }

  public static PerformanceTraceReporterImpl newInstance(FirebasePerformance firebasePerformance) {
    return new PerformanceTraceReporterImpl(firebasePerformance);
  }
}
