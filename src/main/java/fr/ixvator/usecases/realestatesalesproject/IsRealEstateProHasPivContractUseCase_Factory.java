/*
 * Creates IsRealEstateProHasPivContractUseCase objects for Dagger from a RealEstateRepository. The
 * provider is kept until get() is called, then resolved and handed to newInstance. The empty scope
 * and qualifier metadata mean this factory asks for an unqualified repository binding and caches
 * nothing itself.
 */
package fr.ixvator.usecases.realestatesalesproject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.realestate.RealEstateRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class IsRealEstateProHasPivContractUseCase_Factory implements Factory<IsRealEstateProHasPivContractUseCase> {
  public final Provider<RealEstateRepository> repositoryProvider;

  public IsRealEstateProHasPivContractUseCase_Factory(
      Provider<RealEstateRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsRealEstateProHasPivContractUseCase get() {
    // Each call returns a new use case object, even when the provider hands back the same
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static IsRealEstateProHasPivContractUseCase_Factory create(
      Provider<RealEstateRepository> repositoryProvider) {
    return new IsRealEstateProHasPivContractUseCase_Factory(repositoryProvider);
  }

  public static IsRealEstateProHasPivContractUseCase newInstance(
      RealEstateRepository repository) {
    return new IsRealEstateProHasPivContractUseCase(repository);
  }
}
