/*
 * Supplies BriteRaApiService, the type AdViewRepositoryImpl_Factory takes as its
 * phoneNumberApiService. get obtains Retrofit from retrofitProvider on each call and hands it to
 * the static provideBriteRaApiService, which delegates to the companion of AdViewRepositoryModule
 * and rejects a null result.
 */
package fr.ixvator.repositories.ad.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ad.BriteRaApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Produces BriteRaApiService from the Retrofit instance qualified by RetrofitQualifier; an
 * unqualified Retrofit is not used.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdViewRepositoryModule_Companion_ProvideBriteRaApiServiceFactory implements Factory<BriteRaApiService> {
  // Read only inside get, so Retrofit is not requested when the factory is built, only when get
  // runs.
  public final Provider<Retrofit> retrofitProvider;

  public AdViewRepositoryModule_Companion_ProvideBriteRaApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BriteRaApiService get() {
    return provideBriteRaApiService(retrofitProvider.get());
  }

  public static AdViewRepositoryModule_Companion_ProvideBriteRaApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdViewRepositoryModule_Companion_ProvideBriteRaApiServiceFactory(retrofitProvider);
  }

  public static BriteRaApiService provideBriteRaApiService(Retrofit retrofit) {
    // A null from the companion method ends in a NullPointerException from
    // checkNotNullFromProvides instead of a null service.
    return Preconditions.checkNotNullFromProvides(AdViewRepositoryModule.Companion.provideBriteRaApiService(retrofit));
  }
}
