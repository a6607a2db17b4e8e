/*
 * Sets the metrics, navigator and injector fields of a MultipleAdsActivity from three providers
 * that the constructor keeps. Each call to injectMembers reads every provider once. It then passes
 * each value to a static setter for that field, and the setter assigns it straight onto the
 * activity. The static setters can also be called one at a time with values that are already
 * resolved.
 */
package fr.ixvator.features.adview.container.multiple;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.adview.container.AdViewMetrics;
import fr.ixvator.features.adview.navigation.AdViewNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MultipleAdsActivity_MembersInjector implements MembersInjector<MultipleAdsActivity> {
  public final Provider<AdViewMetrics> metricsProvider;

  public final Provider<AdViewNavigator> navigatorProvider;

  /**
   * Supplies a DispatchingAndroidInjector<Object>, the dagger.android type that routes each
   * injection request to the injector registered for the object's class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> injectorProvider;

  public MultipleAdsActivity_MembersInjector(Provider<AdViewMetrics> metricsProvider,
      Provider<AdViewNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    this.metricsProvider = metricsProvider;
    this.navigatorProvider = navigatorProvider;
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<MultipleAdsActivity> create(
      Provider<AdViewMetrics> metricsProvider, Provider<AdViewNavigator> navigatorProvider,
      Provider<DispatchingAndroidInjector<Object>> injectorProvider) {
    return new MultipleAdsActivity_MembersInjector(metricsProvider, navigatorProvider, injectorProvider);
  }

  @Override
  public void injectMembers(MultipleAdsActivity instance) {
    // Fields are set in the order metrics, navigator, injector. If one provider throws, the fields
    // after it stay unset.
    injectMetrics(instance, metricsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.container.multiple.MultipleAdsActivity.metrics")
  public static void injectMetrics(MultipleAdsActivity instance, AdViewMetrics metrics) {
    // This is a direct assignment that overwrites any earlier value, so the field must be visible
    // from this package.
    instance.metrics = metrics;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.container.multiple.MultipleAdsActivity.navigator")
  public static void injectNavigator(MultipleAdsActivity instance, AdViewNavigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.container.multiple.MultipleAdsActivity.injector")
  public static void injectInjector(MultipleAdsActivity instance,
      DispatchingAndroidInjector<Object> injector) {
    // Like the other setters, this stores exactly the injector it is given and does not check it.
    instance.injector = injector;
  }
}
