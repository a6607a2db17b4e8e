/*
 * Builds InterstitialLibertyMetricsImpl for Dagger from a single PerformanceTraceReporter
 * dependency. The reporter is held as a Provider and is resolved only when get runs, so each get
 * call asks the provider again and constructs a new instance; nothing is cached here.
 */
package fr.ixvator.libraries.pubinterstitial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.metrics.traces.PerformanceTraceReporter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterstitialLibertyMetricsImpl_Factory implements Factory<InterstitialLibertyMetricsImpl> {
  public final Provider<PerformanceTraceReporter> performanceTraceReporterProvider;

  public InterstitialLibertyMetricsImpl_Factory(
      Provider<PerformanceTraceReporter> performanceTraceReporterProvider) {
    this.performanceTraceReporterProvider = performanceTraceReporterProvider;
  }

  @Override
  public InterstitialLibertyMetricsImpl get() {
    // Resolving here rather than in the constructor means the reporter is looked up only when a
    // metrics object is actually needed.
    return newInstance(performanceTraceReporterProvider.get());
  }

  public static InterstitialLibertyMetricsImpl_Factory create(
      Provider<PerformanceTraceReporter> performanceTraceReporterProvider) {
    return new InterstitialLibertyMetricsImpl_Factory(performanceTraceReporterProvider);
  }

  public static InterstitialLibertyMetricsImpl newInstance(
      PerformanceTraceReporter performanceTraceReporter) {
    return new InterstitialLibertyMetricsImpl(performanceTraceReporter);
  }
}
