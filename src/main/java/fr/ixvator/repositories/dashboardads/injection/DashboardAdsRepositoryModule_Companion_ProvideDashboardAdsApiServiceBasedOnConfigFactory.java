/*
 * Supplies a DashboardAdsApiService by delegating to
 * DashboardAdsRepositoryModule.Companion.provideDashboardAdsApiServiceBasedOnConfig. It hands that
 * method two providers of the same service type, one held in the Gson-named field and one in the
 * KotlinX-named field. Unlike the other factories here, get() does not resolve its providers. The
 * Provider objects themselves are passed on, so building either service is left to the companion
 * method, and its result is null-checked before it is returned.
 */
package fr.ixvator.repositories.dashboardads.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.dashboardads.DashboardAdsApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.dashboardads.injection.DashboardAdsRepositoryModule.Companion.InternalSerializer")
@DaggerGenerated
public final class DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceBasedOnConfigFactory implements Factory<DashboardAdsApiService> {
  public final Provider<DashboardAdsApiService> withGsonProvider;

  public final Provider<DashboardAdsApiService> withKotlinXProvider;

  public DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceBasedOnConfigFactory(
      Provider<DashboardAdsApiService> withGsonProvider,
      Provider<DashboardAdsApiService> withKotlinXProvider) {
    this.withGsonProvider = withGsonProvider;
    this.withKotlinXProvider = withKotlinXProvider;
  }

  @Override
  public DashboardAdsApiService get() {
    // Passes the providers unresolved. This factory never calls get() on either of them.
    return provideDashboardAdsApiServiceBasedOnConfig(withGsonProvider, withKotlinXProvider);
  }

  public static DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceBasedOnConfigFactory create(
      Provider<DashboardAdsApiService> withGsonProvider,
      Provider<DashboardAdsApiService> withKotlinXProvider) {
    return new DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceBasedOnConfigFactory(withGsonProvider, withKotlinXProvider);
  }

  /**
   * Static entry point that takes Providers rather than service values, matching what get()
   * passes, so it can be used without a factory instance.
   */
  public static DashboardAdsApiService provideDashboardAdsApiServiceBasedOnConfig(
      Provider<DashboardAdsApiService> withGsonProvider,
      Provider<DashboardAdsApiService> withKotlinXProvider) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so this binding never hands out a null service.
    return Preconditions.checkNotNullFromProvides(DashboardAdsRepositoryModule.Companion.provideDashboardAdsApiServiceBasedOnConfig(withGsonProvider, withKotlinXProvider));
  }
}
