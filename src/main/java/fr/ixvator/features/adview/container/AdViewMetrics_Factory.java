/*
 * Builds AdViewMetrics objects for Dagger. Each one wraps a PerformanceTraceReporter that is
 * resolved from the stored provider only when get() is called.
 */
package fr.ixvator.features.adview.container;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.metrics.traces.PerformanceTraceReporter;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewMetrics_Factory implements Factory<AdViewMetrics> {
  public final Provider<PerformanceTraceReporter> performanceTraceReporterProvider;

  public AdViewMetrics_Factory(
      Provider<PerformanceTraceReporter> performanceTraceReporterProvider) {
    this.performanceTraceReporterProvider = performanceTraceReporterProvider;
  }

  @Override
  public AdViewMetrics get() {
    // The reporter is fetched on every get(), so two AdViewMetrics share a reporter only if the
    // provider's binding returns the same one.
    return newInstance(performanceTraceReporterProvider.get());
  }

  public static AdViewMetrics_Factory create(
      Provider<PerformanceTraceReporter> performanceTraceReporterProvider) {
    return new AdViewMetrics_Factory(performanceTraceReporterProvider);
  }

  /**
   * Static path for callers that already hold a reporter; no provider is involved.
   */
  public static AdViewMetrics newInstance(PerformanceTraceReporter performanceTraceReporter) {
    return new AdViewMetrics(performanceTraceReporter);
  }
}
