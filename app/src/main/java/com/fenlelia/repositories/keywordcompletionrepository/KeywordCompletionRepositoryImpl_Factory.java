/*
 * Builds KeywordCompletionRepositoryImpl objects for Dagger from two service providers. get()
 * pulls one ParrotApiService and one ParrotReportApiService from the stored providers and passes
 * them to newInstance, which calls the constructor. create() only wraps the providers, so no
 * service is fetched until get() runs.
 */
package com.fenlelia.repositories.keywordcompletionrepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KeywordCompletionRepositoryImpl_Factory implements Factory<KeywordCompletionRepositoryImpl> {
  public final Provider<ParrotApiService> parrotApiProvider;

  public final Provider<ParrotReportApiService> parrotReportApiProvider;

  public KeywordCompletionRepositoryImpl_Factory(Provider<ParrotApiService> parrotApiProvider,
      Provider<ParrotReportApiService> parrotReportApiProvider) {
    this.parrotApiProvider = parrotApiProvider;
    this.parrotReportApiProvider = parrotReportApiProvider;
  }

  @Override
  public KeywordCompletionRepositoryImpl get() {
    // Each call asks both providers again and builds a fresh repository, so any reuse of services
    // depends on how those providers are scoped.
    return newInstance(parrotApiProvider.get(), parrotReportApiProvider.get());
  }

  public static KeywordCompletionRepositoryImpl_Factory create(
      Provider<ParrotApiService> parrotApiProvider,
      Provider<ParrotReportApiService> parrotReportApiProvider) {
    return new KeywordCompletionRepositoryImpl_Factory(parrotApiProvider, parrotReportApiProvider);
  }

  public static KeywordCompletionRepositoryImpl newInstance(ParrotApiService parrotApi,
      ParrotReportApiService parrotReportApi) {
    return new KeywordCompletionRepositoryImpl(parrotApi, parrotReportApi);
  }
}
