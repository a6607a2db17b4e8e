/*
 * Builds AdViewRepositoryImpl for Dagger from two API services, each coming from its own provider.
 * get resolves both providers and passes the results to newInstance, which forwards them to the
 * constructor in the same order.
 */
package fr.ixvator.repositories.ad;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdViewRepositoryImpl_Factory implements Factory<AdViewRepositoryImpl> {
  public final Provider<AdReportAbuseApiService> reportAbuseApiServiceProvider;

  // Supplies the BriteRaApiService that becomes the constructor's phoneNumberApiService argument.
  public final Provider<BriteRaApiService> phoneNumberApiServiceProvider;

  public AdViewRepositoryImpl_Factory(Provider<AdReportAbuseApiService> reportAbuseApiServiceProvider,
      Provider<BriteRaApiService> phoneNumberApiServiceProvider) {
    this.reportAbuseApiServiceProvider = reportAbuseApiServiceProvider;
    this.phoneNumberApiServiceProvider = phoneNumberApiServiceProvider;
  }

  @Override
  public AdViewRepositoryImpl get() {
    // Argument order must match newInstance and the constructor, with the report-abuse service
    // first and BriteRaApiService second. Each call yields a new repository.
    return newInstance(reportAbuseApiServiceProvider.get(), phoneNumberApiServiceProvider.get());
  }

  public static AdViewRepositoryImpl_Factory create(
      Provider<AdReportAbuseApiService> reportAbuseApiServiceProvider,
      Provider<BriteRaApiService> phoneNumberApiServiceProvider) {
    return new AdViewRepositoryImpl_Factory(reportAbuseApiServiceProvider, phoneNumberApiServiceProvider);
  }

  public static AdViewRepositoryImpl newInstance(AdReportAbuseApiService reportAbuseApiService,
      BriteRaApiService phoneNumberApiService) {
    return new AdViewRepositoryImpl(reportAbuseApiService, phoneNumberApiService);
  }
}
