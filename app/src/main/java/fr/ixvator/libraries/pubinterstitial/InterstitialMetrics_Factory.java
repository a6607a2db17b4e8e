/*
 * Creates InterstitialMetrics instances from a PerformanceTraceReporter in the same way as the
 * Liberty metrics factory: create stores the provider, get resolves it and hands the value to
 * newInstance, which calls the constructor.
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
public final class InterstitialMetrics_Factory implements Factory<InterstitialMetrics> {
  public final Provider<PerformanceTraceReporter> performanceTraceReporterProvider;

  public InterstitialMetrics_Factory(
      Provider<PerformanceTraceReporter> performanceTraceReporterProvider) {
    this.performanceTraceReporterProvider = performanceTraceReporterProvider;
  }

  @Override
  public InterstitialMetrics get() {
    return newInstance(performanceTraceReporterProvider.get());
  }

  public static InterstitialMetrics_Factory create(
      Provider<PerformanceTraceReporter> performanceTraceReporterProvider) {
    return new InterstitialMetrics_Factory(performanceTraceReporterProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold a reporter; every
   * call builds a new InterstitialMetrics.
   */
  public static InterstitialMetrics newInstance(PerformanceTraceReporter performanceTraceReporter) {
    return new InterstitialMetrics(performanceTraceReporter);
  }
}
