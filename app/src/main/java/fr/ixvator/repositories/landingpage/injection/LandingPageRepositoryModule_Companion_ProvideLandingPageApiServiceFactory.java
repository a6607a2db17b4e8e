/*
 * Supplies LandingPageApiService by taking the RetrofitQualifier-tagged Retrofit from its provider
 * and calling the module companion's provideLandingPageApiService with it. Every get() repeats
 * this lookup and call, and this class keeps no instance between calls.
 */
package fr.ixvator.repositories.landingpage.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.landingpage.LandingPageApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class LandingPageRepositoryModule_Companion_ProvideLandingPageApiServiceFactory implements Factory<LandingPageApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public LandingPageRepositoryModule_Companion_ProvideLandingPageApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LandingPageApiService get() {
    // Retrofit is fetched on each call rather than at construction, so the factory can exist
    // before its Retrofit binding is ever resolved.
    return provideLandingPageApiService(retrofitProvider.get());
  }

  public static LandingPageRepositoryModule_Companion_ProvideLandingPageApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LandingPageRepositoryModule_Companion_ProvideLandingPageApiServiceFactory(retrofitProvider);
  }

  public static LandingPageApiService provideLandingPageApiService(Retrofit retrofit) {
    // A null result from the companion method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LandingPageRepositoryModule.Companion.provideLandingPageApiService(retrofit));
  }
}
