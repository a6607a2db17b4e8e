/*
 * Builds a DashboardAdsApiService from a Gson and a Retrofit instance. On every get() it resolves
 * both providers and passes the values to
 * DashboardAdsRepositoryModule.Companion.provideDashboardAdsApiServiceWithGson, then rejects a
 * null result. create wraps given providers in a new factory, while the static provide method can
 * be called directly with ready values.
 */
package fr.ixvator.repositories.dashboardads.injection;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.dashboardads.DashboardAdsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Three qualifier names are recorded, so the bindings involved here are matched by qualifier as
 * well as by type.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.dashboardads.injection.DashboardAdsRepositoryModule.Companion.InternalSerializer",
    "fr.ixvator.libraries.network.injection.SearchGson",
    "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
public final class DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceWithGsonFactory implements Factory<DashboardAdsApiService> {
  public final Provider<Gson> gsonProvider;

  public final Provider<Retrofit> retrofitProvider;

  public DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceWithGsonFactory(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardAdsApiService get() {
    // gson is obtained before retrofit because Java evaluates arguments left to right. Both are
    // fetched again on each call.
    return provideDashboardAdsApiServiceWithGson(gsonProvider.get(), retrofitProvider.get());
  }

  public static DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceWithGsonFactory create(
      Provider<Gson> gsonProvider, Provider<Retrofit> retrofitProvider) {
    return new DashboardAdsRepositoryModule_Companion_ProvideDashboardAdsApiServiceWithGsonFactory(gsonProvider, retrofitProvider);
  }

  public static DashboardAdsApiService provideDashboardAdsApiServiceWithGson(Gson gson,
      Retrofit retrofit) {
    // A null return from the companion method makes checkNotNullFromProvides throw
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(DashboardAdsRepositoryModule.Companion.provideDashboardAdsApiServiceWithGson(gson, retrofit));
  }
}
