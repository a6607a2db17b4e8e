/*
 * Provides RealEstateGetPropertyInfo to Dagger: get() takes a Retrofit from the single stored
 * provider and passes it to the static provider method, which delegates to
 * RealEstateRepositoryModule.Companion and fails on a null result. Only the Retrofit is needed; no
 * configuration is read.
 */
package fr.ixvator.repositories.realestate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.realestate.services.RealEstateGetPropertyInfo;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The RetrofitQualifier entry means the Retrofit used comes from that qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class RealEstateRepositoryModule_Companion_ProvideRealEstateGetPropertyInfo$RealEstateRepository_ixvatorReleaseFactory implements Factory<RealEstateGetPropertyInfo> {
  public final Provider<Retrofit> retrofitProvider;

  public RealEstateRepositoryModule_Companion_ProvideRealEstateGetPropertyInfo$RealEstateRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RealEstateGetPropertyInfo get() {
    // A new service is requested from the companion on every call; this factory caches nothing.
    return provideRealEstateGetPropertyInfo$RealEstateRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static RealEstateRepositoryModule_Companion_ProvideRealEstateGetPropertyInfo$RealEstateRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RealEstateRepositoryModule_Companion_ProvideRealEstateGetPropertyInfo$RealEstateRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static RealEstateGetPropertyInfo provideRealEstateGetPropertyInfo$RealEstateRepository_ixvatorRelease(
      Retrofit retrofit) {
    // A null from the companion triggers a NullPointerException here instead of reaching the
    // repository.
    return Preconditions.checkNotNullFromProvides(RealEstateRepositoryModule.Companion.provideRealEstateGetPropertyInfo$RealEstateRepository_ixvatorRelease(retrofit));
  }
}
