/*
 * Lets Dagger construct GetUrlFundingC2CUseCase by pulling a FundingC2CRepository from the held
 * provider and passing it to the use case constructor via newInstance. Generated component code
 * can call create() once and keep the factory, then call get() whenever a new use case is needed.
 */
package fr.ixvator.domains.synozo.useCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.fundingC2C.FundingC2CRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetUrlFundingC2CUseCase_Factory implements Factory<GetUrlFundingC2CUseCase> {
  public final Provider<FundingC2CRepository> repositoryProvider;

  public GetUrlFundingC2CUseCase_Factory(
      Provider<FundingC2CRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUrlFundingC2CUseCase get() {
    // The repository lookup happens here at request time, not when the factory is made.
    return newInstance(repositoryProvider.get());
  }

  public static GetUrlFundingC2CUseCase_Factory create(
      Provider<FundingC2CRepository> repositoryProvider) {
    return new GetUrlFundingC2CUseCase_Factory(repositoryProvider);
  }

  public static GetUrlFundingC2CUseCase newInstance(FundingC2CRepository repository) {
    return new GetUrlFundingC2CUseCase(repository);
  }
}
