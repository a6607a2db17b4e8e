/*
 * Supplies KYCUseCase instances to Dagger. Each get() pulls a KYCRepository from the stored
 * provider and passes it to the static newKYCUseCase, which can also be called directly.
 */
package fr.ixvator.feature.adview.usecases;

import dagger.internal.Factory;

import fr.ixvator.repositories.kyc.KYCRepository;

import javax.inject.Provider;

public final class KYCUseCase_Factory implements Factory<KYCUseCase> {
  private final Provider<KYCRepository> kycRepositoryProvider;

  public KYCUseCase_Factory(Provider<KYCRepository> kycRepositoryProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
  }

  @Override
  public KYCUseCase get() {
    // No instance is cached here, so every get() call constructs a new use case.
    return newKYCUseCase(kycRepositoryProvider.get());
  }

  public static KYCUseCase_Factory create(Provider<KYCRepository> kycRepositoryProvider) {
    return new KYCUseCase_Factory(kycRepositoryProvider);
  }

  public static KYCUseCase newKYCUseCase(KYCRepository kycRepository) {
    return new KYCUseCase(kycRepository);
  }
}
