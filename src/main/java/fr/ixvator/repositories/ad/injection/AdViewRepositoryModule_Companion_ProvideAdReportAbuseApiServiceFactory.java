/*
 * Provides AdReportAbuseApiService to Dagger from the RetrofitQualifier Retrofit by calling
 * provideAdReportAbuseApiService on the companion of AdViewRepositoryModule. get reads Retrofit
 * from the stored provider on each call and routes through the static method, so direct callers of
 * that method get the same null check.
 */
package fr.ixvator.repositories.ad.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ad.AdReportAbuseApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdViewRepositoryModule_Companion_ProvideAdReportAbuseApiServiceFactory implements Factory<AdReportAbuseApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AdViewRepositoryModule_Companion_ProvideAdReportAbuseApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdReportAbuseApiService get() {
    return provideAdReportAbuseApiService(retrofitProvider.get());
  }

  public static AdViewRepositoryModule_Companion_ProvideAdReportAbuseApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdViewRepositoryModule_Companion_ProvideAdReportAbuseApiServiceFactory(retrofitProvider);
  }

  public static AdReportAbuseApiService provideAdReportAbuseApiService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // this factory does not pass on a null report-abuse service.
    return Preconditions.checkNotNullFromProvides(AdViewRepositoryModule.Companion.provideAdReportAbuseApiService(retrofit));
  }
}
