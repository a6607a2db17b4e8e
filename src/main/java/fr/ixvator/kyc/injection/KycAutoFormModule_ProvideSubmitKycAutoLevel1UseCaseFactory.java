/*
 * Supplies the KycAuto-qualified SubmitKycLevel1UseCase through KycAutoFormModule.INSTANCE. get()
 * resolves an AccountRepository, a KycRepository and a KycSubmitFailingFieldMapper from their
 * providers and passes all three to the module. Unlike the required-fields factories, this one
 * takes no IsUserLoggedIn flag, and every dependency is resolved to a value before the module is
 * called. A null result from the module makes checkNotNullFromProvides throw.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.SubmitKycLevel1UseCase;
import fr.ixvator.kyc.domain.mapper.KycSubmitFailingFieldMapper;
import fr.ixvator.repositories.account.AccountRepository;
import fr.ixvator.repositories.escrow.KycRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class KycAutoFormModule_ProvideSubmitKycAutoLevel1UseCaseFactory implements Factory<SubmitKycLevel1UseCase> {
  public final Provider<AccountRepository> accountRepositoryProvider;

  public final Provider<KycRepository> kycRepositoryProvider;

  /**
   * This mapper provider is the third dependency passed in, after the two repositories, and the
   * module call keeps that order.
   */
  public final Provider<KycSubmitFailingFieldMapper> failingFieldMapperProvider;

  public KycAutoFormModule_ProvideSubmitKycAutoLevel1UseCaseFactory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<KycSubmitFailingFieldMapper> failingFieldMapperProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.failingFieldMapperProvider = failingFieldMapperProvider;
  }

  @Override
  public SubmitKycLevel1UseCase get() {
    // All three providers are invoked on each call, so every request asks for each dependency
    // again.
    return provideSubmitKycAutoLevel1UseCase(accountRepositoryProvider.get(), kycRepositoryProvider.get(), failingFieldMapperProvider.get());
  }

  public static KycAutoFormModule_ProvideSubmitKycAutoLevel1UseCaseFactory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<KycRepository> kycRepositoryProvider,
      Provider<KycSubmitFailingFieldMapper> failingFieldMapperProvider) {
    return new KycAutoFormModule_ProvideSubmitKycAutoLevel1UseCaseFactory(accountRepositoryProvider, kycRepositoryProvider, failingFieldMapperProvider);
  }

  /**
   * Lets callers that already hold the two repositories and the mapper build the use case without
   * providers, under the same null check.
   */
  public static SubmitKycLevel1UseCase provideSubmitKycAutoLevel1UseCase(
      AccountRepository accountRepository, KycRepository kycRepository,
      KycSubmitFailingFieldMapper failingFieldMapper) {
    return Preconditions.checkNotNullFromProvides(KycAutoFormModule.INSTANCE.provideSubmitKycAutoLevel1UseCase(accountRepository, kycRepository, failingFieldMapper));
  }
}
