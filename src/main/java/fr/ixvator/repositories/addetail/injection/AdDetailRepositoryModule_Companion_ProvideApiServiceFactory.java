/*
 * Supplies AdDetailApiService to Dagger. get() resolves a Retrofit from retrofitProvider and
 * passes it through the static provideApiService, which calls
 * AdDetailRepositoryModule.Companion.provideApiService.
 */
package fr.ixvator.repositories.addetail.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.addetail.api.AdDetailApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records the RetrofitQualifier qualifier for this binding; no scope is recorded, so nothing here
 * caches the service.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class AdDetailRepositoryModule_Companion_ProvideApiServiceFactory implements Factory<AdDetailApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AdDetailRepositoryModule_Companion_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdDetailApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static AdDetailRepositoryModule_Companion_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdDetailRepositoryModule_Companion_ProvideApiServiceFactory(retrofitProvider);
  }

  public static AdDetailApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // rather than passing null on to whatever depends on this binding.
    return Preconditions.checkNotNullFromProvides(AdDetailRepositoryModule.Companion.provideApiService(retrofit));
  }
}
