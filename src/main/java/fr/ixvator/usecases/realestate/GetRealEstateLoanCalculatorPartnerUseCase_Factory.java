/*
 * Provides GetRealEstateLoanCalculatorPartnerUseCase objects, each given the RealEstateRepository
 * returned by the stored provider. RealEstateRepository is used without an import, so it resolves
 * from this same package.
 */
package fr.ixvator.usecases.realestate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRealEstateLoanCalculatorPartnerUseCase_Factory implements Factory<GetRealEstateLoanCalculatorPartnerUseCase> {
  public final Provider<RealEstateRepository> repositoryProvider;

  public GetRealEstateLoanCalculatorPartnerUseCase_Factory(
      Provider<RealEstateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRealEstateLoanCalculatorPartnerUseCase get() {
    // A new use case is built on each call, so two get() calls yield two distinct objects even if
    // the provider returns the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetRealEstateLoanCalculatorPartnerUseCase_Factory create(
      Provider<RealEstateRepository> repositoryProvider) {
    return new GetRealEstateLoanCalculatorPartnerUseCase_Factory(repositoryProvider);
  }

  public static GetRealEstateLoanCalculatorPartnerUseCase newInstance(
      RealEstateRepository repository) {
    return new GetRealEstateLoanCalculatorPartnerUseCase(repository);
  }
}
