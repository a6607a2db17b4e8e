/*
 * Builds a DashboardAdsApiService from a single Retrofit dependency, with no Gson taken, unlike
 * the Gson-based factory for the same service type. get() resolves the Retrofit provider and hands
 * the value to DashboardAdsRepositoryModule.Companion.provideDashboardAdsApiServiceWithKotlinX,
 * whose result must be non-null.
 */
package fr.ixvator.repositories.dashboardads.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.dashboardads.DashboardAdsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Two qualifier names are recorded, so the bindings involved are matched by qualifier and not by
 * type alone.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.dashboardads.injection.DashboardAdsRepositoryModule.Companion.InternalSerializer",
    "fr.ixvator.libraries.network.injection.RetrofitQualifier"
})
@DaggerGenerated
public final class DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceWithKotlinXFactory implements Factory<DashboardAdsApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceWithKotlinXFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardAdsApiService get() {
    // The Retrofit provider is asked again on every call, and no service is kept between calls.
    return provideDashboardAdsApiServiceWithKotlinX(retrofitProvider.get());
  }

  public static DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceWithKotlinXFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceWithKotlinXFactory(retrofitProvider);
  }

  public static DashboardAdsApiService provideDashboardAdsApiServiceWithKotlinX(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(DashboardAdsRepositoryModule.Companion.provideDashboardAdsApiServiceWithKotlinX(retrofit));
  }
}
