/*
 * Builds GetPersonalDataUseCase objects for Dagger: get() takes an AccountRepository and a
 * KycPersonalDataMapper from their providers and passes both to the use case constructor through
 * newInstance. Every get() asks both providers again and builds a new use case, so any reuse of
 * the repository or mapper depends on the providers handed to create or the constructor.
 */
package fr.ixvator.kyc.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.mapper.KycPersonalDataMapper;
import fr.ixvator.repositories.account.AccountRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPersonalDataUseCase_Factory implements Factory<GetPersonalDataUseCase> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<KycPersonalDataMapper> mapperProvider;

  public GetPersonalDataUseCase_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<KycPersonalDataMapper> mapperProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetPersonalDataUseCase get() {
    // Both providers are read here rather than in the constructor, so the dependencies are
    // resolved only when a use case is requested.
    return newInstance(accountRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetPersonalDataUseCase_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<KycPersonalDataMapper> mapperProvider) {
    return new GetPersonalDataUseCase_Factory(accountRepositoryProvider, mapperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the use case without going through
   * providers.
   */
  public static GetPersonalDataUseCase newInstance(AccountRepository accountRepository,
      KycPersonalDataMapper mapper) {
    return new GetPersonalDataUseCase(accountRepository, mapper);
  }
}
