/*
 * Supplies RealEstateLoanCalculatorService to Dagger from one Retrofit provider. get() resolves
 * the Retrofit at call time and routes it through the static method below, which calls
 * RealEstateRepositoryModule.Companion and checks that the result is not null before returning it.
 */
package fr.ixvator.repositories.realestate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.realestate.services.RealEstateLoanCalculatorService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records that the Retrofit dependency is the one bound under RetrofitQualifier.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class RealEstateRepositoryModule_Companion_ProvideRealEstateLoanCalculatorService$RealEstateRepository_ixvatorReleaseFactory implements Factory<RealEstateLoanCalculatorService> {
  public final Provider<Retrofit> retrofitProvider;

  public RealEstateRepositoryModule_Companion_ProvideRealEstateLoanCalculatorService$RealEstateRepository_ixvatorReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RealEstateLoanCalculatorService get() {
    // The provider is consulted on each call, so no service instance is kept between calls.
    return provideRealEstateLoanCalculatorService$RealEstateRepository_ixvatorRelease(retrofitProvider.get());
  }

  public static RealEstateRepositoryModule_Companion_ProvideRealEstateLoanCalculatorService$RealEstateRepository_ixvatorReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RealEstateRepositoryModule_Companion_ProvideRealEstateLoanCalculatorService$RealEstateRepository_ixvatorReleaseFactory(retrofitProvider);
  }

  public static RealEstateLoanCalculatorService provideRealEstateLoanCalculatorService$RealEstateRepository_ixvatorRelease(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the companion returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(RealEstateRepositoryModule.Companion.provideRealEstateLoanCalculatorService$RealEstateRepository_ixvatorRelease(retrofit));
  }
}
