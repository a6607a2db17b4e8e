/*
 * Dagger factory that supplies a ReportApiService by passing a Retrofit instance to
 * provideReportApiService$ReportRepository on ReportRepositoryModule's companion. get resolves the
 * Retrofit provider and delegates to the static method of the same name, which callers can also
 * use directly.
 */
package com.fenlelia.repository.report.injection;

import com.fenlelia.repository.report.api.ReportApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class ReportRepositoryModule_Companion_ProvideReportApiService$ReportRepositoryFactory implements Factory<ReportApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ReportRepositoryModule_Companion_ProvideReportApiService$ReportRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApiService get() {
    return provideReportApiService$ReportRepository(retrofitProvider.get());
  }

  public static ReportRepositoryModule_Companion_ProvideReportApiService$ReportRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ReportRepositoryModule_Companion_ProvideReportApiService$ReportRepositoryFactory(retrofitProvider);
  }

  public static ReportApiService provideReportApiService$ReportRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here rather than later at its point of use.
    return Preconditions.checkNotNullFromProvides(ReportRepositoryModule.Companion.provideReportApiService$ReportRepository(retrofit));
  }
}
