/*
 * Dagger factory that builds a PerformanceTraceReporter from a FirebasePerformance instance and a
 * RemoteConfigRepository, each taken from its own provider. create only wraps the providers, and
 * nothing is resolved until get is called.
 */
package fr.ixvator.libraries.metrics.traces;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.config.RemoteConfigRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class PerformanceTraceReporter_Factory implements Factory<PerformanceTraceReporter> {
  private final Provider<FirebasePerformance> firebasePerformanceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public PerformanceTraceReporter_Factory(
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.firebasePerformanceProvider = firebasePerformanceProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public PerformanceTraceReporter get() {
    // Both providers are read, in argument order, on every call, and a new reporter is constructed
    // each time, so any scoping of either dependency is left to the providers.
    return newInstance(firebasePerformanceProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static PerformanceTraceReporter_Factory create(
      Provider<FirebasePerformance> firebasePerformanceProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new PerformanceTraceReporter_Factory(firebasePerformanceProvider, remoteConfigRepositoryProvider);
  }

  /**
   * Takes both dependencies already resolved and skips the providers entirely.
   */
  public static PerformanceTraceReporter newInstance(FirebasePerformance firebasePerformance,
      RemoteConfigRepository remoteConfigRepository) {
    return new PerformanceTraceReporter(firebasePerformance, remoteConfigRepository);
  }
}
