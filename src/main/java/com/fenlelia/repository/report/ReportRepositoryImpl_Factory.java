/*
 * Builds ReportRepositoryImpl around a ReportApiService. create() only stores the provider; each
 * get() then reads a service from it and passes that to newInstance(), which calls the repository
 * constructor, giving a new repository per call.
 */
package com.fenlelia.repository.report;

import com.fenlelia.repository.report.api.ReportApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  public final Provider<ReportApiService> apiServiceProvider;

  public ReportRepositoryImpl_Factory(Provider<ReportApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(Provider<ReportApiService> apiServiceProvider) {
    return new ReportRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static so that callers holding a ReportApiService can build the repository without a provider.
   */
  public static ReportRepositoryImpl newInstance(ReportApiService apiService) {
    return new ReportRepositoryImpl(apiService);
  }
}
