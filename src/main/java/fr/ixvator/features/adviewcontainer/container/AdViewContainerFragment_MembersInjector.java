/*
 * Fills three fields of AdViewContainerFragment from providers handed in at construction: the view
 * model factory, the metrics object and the navigator. injectMembers takes one value from each
 * provider per call and assigns it through a static helper. Other code can call these helpers to
 * set a single field. The helpers write the fields directly from another class, so those fields
 * cannot be private and must stay visible within this package.
 */
package fr.ixvator.features.adviewcontainer.container;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.features.adviewcontainer.AdViewMetrics;
import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewContainerFragment_MembersInjector implements MembersInjector<AdViewContainerFragment> {
  private final Provider<AdViewContainerViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AdViewMetrics> metricsProvider;

  private final Provider<AdViewNavigator> adViewNavigatorProvider;

  public AdViewContainerFragment_MembersInjector(
      Provider<AdViewContainerViewModel.Factory> viewModelFactoryProvider,
      Provider<AdViewMetrics> metricsProvider, Provider<AdViewNavigator> adViewNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.metricsProvider = metricsProvider;
    this.adViewNavigatorProvider = adViewNavigatorProvider;
  }

  public static MembersInjector<AdViewContainerFragment> create(
      Provider<AdViewContainerViewModel.Factory> viewModelFactoryProvider,
      Provider<AdViewMetrics> metricsProvider, Provider<AdViewNavigator> adViewNavigatorProvider) {
    return new AdViewContainerFragment_MembersInjector(viewModelFactoryProvider, metricsProvider, adViewNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewContainerFragment instance) {
    // Fields are set in this order: factory, metrics, navigator. Each provider is asked once per
    // call, so whether two fragments get the same object depends on how that provider is scoped.
    // An exception from a later provider leaves the earlier fields already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMetrics(instance, metricsProvider.get());
    injectAdViewNavigator(instance, adViewNavigatorProvider.get());
  }

  /**
   * The annotation names, by its fully qualified path, the fragment field that this setter writes.
   */
  @InjectedFieldSignature("fr.ixvator.features.adviewcontainer.container.AdViewContainerFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewContainerFragment instance,
      AdViewContainerViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adviewcontainer.container.AdViewContainerFragment.metrics")
  public static void injectMetrics(AdViewContainerFragment instance, AdViewMetrics metrics) {
    instance.metrics = metrics;
  }

  @InjectedFieldSignature("fr.ixvator.features.adviewcontainer.container.AdViewContainerFragment.adViewNavigator")
  public static void injectAdViewNavigator(AdViewContainerFragment instance,
      AdViewNavigator adViewNavigator) {
    instance.adViewNavigator = adViewNavigator;
  }
}
