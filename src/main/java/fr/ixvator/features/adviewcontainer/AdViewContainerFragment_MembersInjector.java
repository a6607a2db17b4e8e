/*
 * Fills three fields of an AdViewContainerFragment: its view-model factory, its AdViewMetrics and
 * its AdViewNavigator. The providers are stored at creation through create or the constructor.
 * injectMembers resolves each provider and writes the result through a static per-field method, in
 * the order factory, metrics, navigator. The static methods can also be called alone to set one
 * field, and each is tagged with the fully qualified name of the field it writes. The fragment's
 * fields are assigned directly from this class, so they cannot be private.
 */
package fr.ixvator.features.adviewcontainer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewContainerFragment_MembersInjector implements MembersInjector<AdViewContainerFragment> {
  private final Provider<AdViewContainerViewModelFactory> viewModelFactoryProvider;

  private final Provider<AdViewMetrics> metricsProvider;

  private final Provider<AdViewNavigator> adViewNavigatorProvider;

  public AdViewContainerFragment_MembersInjector(
      Provider<AdViewContainerViewModelFactory> viewModelFactoryProvider,
      Provider<AdViewMetrics> metricsProvider, Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.metricsProvider = metricsProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<AdViewContainerFragment> create(
      Provider<AdViewContainerViewModelFactory> viewModelFactoryProvider,
      Provider<AdViewMetrics> metricsProvider, Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new AdViewContainerFragment_MembersInjector(viewModelFactoryProvider, metricsProvider, adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewContainerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMetrics(instance, metricsProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adviewcontainer.AdViewContainerFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewContainerFragment instance,
      AdViewContainerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adviewcontainer.AdViewContainerFragment.metrics")
  public static void injectMetrics(AdViewContainerFragment instance, AdViewMetrics metrics) {
    instance.metrics = metrics;
  }

  @InjectedFieldSignature("fr.ixvator.features.adviewcontainer.AdViewContainerFragment.adViewNavigator")
  public static void injectAdViewNavigator(AdViewContainerFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
