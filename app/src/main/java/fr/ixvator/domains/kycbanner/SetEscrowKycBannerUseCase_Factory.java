/*
 * Provides SetEscrowKycBannerUseCase objects. create() stores a provider of
 * EscrowKycBannerRepository, and each get() takes a repository from it and constructs a new use
 * case via newInstance.
 */
package fr.ixvator.domains.kycbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.kycbanner.repository.EscrowKycBannerRepository;

import javax.inject.Provider;

/**
 * No scope is recorded, so the factory caches nothing and repeated get() calls return distinct use
 * case objects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetEscrowKycBannerUseCase_Factory implements Factory<SetEscrowKycBannerUseCase> {
  public final Provider<EscrowKycBannerRepository> escrowKycBannerRepositoryProvider;

  public SetEscrowKycBannerUseCase_Factory(
      Provider<EscrowKycBannerRepository> escrowKycBannerRepositoryProvider) {
    this.escrowKycBannerRepositoryProvider = escrowKycBannerRepositoryProvider;
  }

  @Override
  public SetEscrowKycBannerUseCase get() {
    // Resolution happens here, at request time, so a failure inside the repository provider
    // surfaces from this call.
    return newInstance(escrowKycBannerRepositoryProvider.get());
  }

  public static SetEscrowKycBannerUseCase_Factory create(
      Provider<EscrowKycBannerRepository> escrowKycBannerRepositoryProvider) {
    return new SetEscrowKycBannerUseCase_Factory(escrowKycBannerRepositoryProvider);
  }

  public static SetEscrowKycBannerUseCase newInstance(
      EscrowKycBannerRepository escrowKycBannerRepository) {
    return new SetEscrowKycBannerUseCase(escrowKycBannerRepository);
  }
}
