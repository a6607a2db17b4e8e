/*
 * Supplies ApiService from the jobapplicationstatusrepository package to Dagger. get() asks the
 * stored provider for the Retrofit bound under RetrofitQualifier and passes it to the static
 * provideApiService, which calls the module's companion method and returns its checked result.
 */
package com.fenlelia.repositories.jobapplicationstatusrepository.injection;

import com.fenlelia.repositories.jobapplicationstatusrepository.ApiService;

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
public final class JobApplicationStatusRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public JobApplicationStatusRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // Nothing is cached: each call fetches Retrofit again and reruns the module method.
    return provideApiService(retrofitProvider.get());
  }

  public static JobApplicationStatusRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new JobApplicationStatusRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning.
    return Preconditions.checkNotNullFromProvides(JobApplicationStatusRepositoryModule.Companion.provideApiService(retrofit));
  }
}
