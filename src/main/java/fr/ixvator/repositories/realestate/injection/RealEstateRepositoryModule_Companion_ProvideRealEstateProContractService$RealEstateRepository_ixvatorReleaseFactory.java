/*
 * Produces RealEstateProContractService for the Dagger graph. The factory stores a Retrofit
 * provider, and get() resolves it and calls the static provider method, which asks
 * RealEstateRepositoryModule.Companion for the service and rejects null. The static method can
 * also be called directly with a Retrofit.
 */
package fr.ixvator.repositories.realestate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.realestate.services.RealEstateProContractService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The qualifier metadata ties the Retrofit input to the RetrofitQualifier binding.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class RealEstateRepositoryModule_Companion_ProvideRealEstateProContractService$RealEstateRepository_ixvatorReleaseFactory implements Factory<RealEstateProContractService> {
  public final Provider<Retrofit> retrofitProvider;

  public RealEstateRepositoryModule_Companion_ProvideRealEstateProContractService$RealEstateRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RealEstateProContractService get() {
    // Each call resolves the Retrofit again and obtains the service from the companion; nothing is
    // cached in this class.
    return provideRealEstateProContractService$RealEstateRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static RealEstateRepositoryModule_Companion_ProvideRealEstateProContractService$RealEstateRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RealEstateRepositoryModule_Companion_ProvideRealEstateProContractService$RealEstateRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static RealEstateProContractService provideRealEstateProContractService$RealEstateRepository_ixvatorRelease(
      Retrofit retrofit) {
    // A null return from the companion becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(RealEstateRepositoryModule.Companion.provideRealEstateProContractService$RealEstateRepository_ixvatorRelease(retrofit));
  }
}
