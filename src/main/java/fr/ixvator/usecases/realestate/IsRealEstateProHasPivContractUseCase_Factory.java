/*
 * Makes IsRealEstateProHasPivContractUseCase objects from a RealEstateRepository supplied by a
 * provider. Like the use case, that repository type comes from this package.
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
public final class IsRealEstateProHasPivContractUseCase_Factory implements Factory<IsRealEstateProHasPivContractUseCase> {
  /**
   * Assigned once by the constructor, which create() calls, and then read by each get().
   */
  public final Provider<RealEstateRepository> repositoryProvider;

  public IsRealEstateProHasPivContractUseCase_Factory(
      Provider<RealEstateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsRealEstateProHasPivContractUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsRealEstateProHasPivContractUseCase_Factory create(
      Provider<RealEstateRepository> repositoryProvider) {
    return new IsRealEstateProHasPivContractUseCase_Factory(repositoryProvider);
  }

  /**
   * Bypasses the provider entirely, so the caller is responsible for resolving the repository.
   */
  public static IsRealEstateProHasPivContractUseCase newInstance(RealEstateRepository repository) {
    return new IsRealEstateProHasPivContractUseCase(repository);
  }
}
