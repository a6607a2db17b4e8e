/*
 * Fills the two injected fields of a DiscoveryFragmentNew, a navigator and a trace reporter, from
 * the providers given at construction. injectMembers asks each provider for a value and hands it
 * to a static setter, navigator first, then reporter. The static setters also let other code set a
 * single field with a value it already holds.
 */
package fr.ixvator.discovery.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.discovery.DiscoveryNavigator;
import fr.ixvator.libraries.metrics.traces.PerformanceTraceReporter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscoveryFragmentNew_MembersInjector implements MembersInjector<DiscoveryFragmentNew> {
  // Read on every injectMembers call, so each injection gets whatever value this provider returns
  // at that moment.
  public final Provider<DiscoveryNavigator> discoveryNavigatorProvider;

  public final Provider<PerformanceTraceReporter> traceReporterProvider;

  public DiscoveryFragmentNew_MembersInjector(
      Provider<DiscoveryNavigator> discoveryNavigatorProvider,
      Provider<PerformanceTraceReporter> traceReporterProvider) {
    this.discoveryNavigatorProvider = discoveryNavigatorProvider;
    this.traceReporterProvider = traceReporterProvider;
  }

  public static MembersInjector<DiscoveryFragmentNew> create(
      Provider<DiscoveryNavigator> discoveryNavigatorProvider,
      Provider<PerformanceTraceReporter> traceReporterProvider) {
    return new DiscoveryFragmentNew_MembersInjector(discoveryNavigatorProvider, traceReporterProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragmentNew instance) {
    injectDiscoveryNavigator(instance, discoveryNavigatorProvider.get());
    injectTraceReporter(instance, traceReporterProvider.get());
  }

  // Writes the field directly, so that field in DiscoveryFragmentNew must not be private; the
  // annotation string names the field it targets.
  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragmentNew.discoveryNavigator")
  public static void injectDiscoveryNavigator(DiscoveryFragmentNew instance,
      DiscoveryNavigator discoveryNavigator) {
    instance.discoveryNavigator = discoveryNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.discovery.ui.DiscoveryFragmentNew.traceReporter")
  public static void injectTraceReporter(DiscoveryFragmentNew instance,
      PerformanceTraceReporter traceReporter) {
    instance.traceReporter = traceReporter;
  }
}
