/*
 * Dagger factory for ConsentManagementMetricsImpl, whose only dependency is a
 * PerformanceTraceReporter. get() asks the provider for a reporter on each call and wraps it in a
 * new metrics object. create() stores the provider, and newInstance() builds from a reporter the
 * caller already holds.
 */
package fr.ixvator.usecases.consentmanagement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.metrics.traces.PerformanceTraceReporter;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so neither a scope nor a qualifier applies and the reporter
 * is matched by type alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentManagementMetricsImpl_Factory implements Factory<ConsentManagementMetricsImpl> {
  public final Provider<PerformanceTraceReporter> performanceTraceReporterProvider;

  public ConsentManagementMetricsImpl_Factory(
      Provider<PerformanceTraceReporter> performanceTraceReporterProvider) {
    this.performanceTraceReporterProvider = performanceTraceReporterProvider;
  }

  @Override
  public ConsentManagementMetricsImpl get() {
    return newInstance(performanceTraceReporterProvider.get());
  }

  public static ConsentManagementMetricsImpl_Factory create(
      Provider<PerformanceTraceReporter> performanceTraceReporterProvider) {
    return new ConsentManagementMetricsImpl_Factory(performanceTraceReporterProvider);
  }

  public static ConsentManagementMetricsImpl newInstance(
      PerformanceTraceReporter performanceTraceReporter) {
    return new ConsentManagementMetricsImpl(performanceTraceReporter);
  }
}
