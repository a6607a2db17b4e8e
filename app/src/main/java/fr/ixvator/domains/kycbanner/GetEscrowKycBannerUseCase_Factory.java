/*
 * Builds GetEscrowKycBannerUseCase instances from a provider of EscrowKycBannerRepository. It
 * resolves the repository lazily inside get() and constructs the use case through newInstance.
 */
package fr.ixvator.domains.kycbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.kycbanner.repository.EscrowKycBannerRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetEscrowKycBannerUseCase_Factory implements Factory<GetEscrowKycBannerUseCase> {
  // The same repository type backs the three other banner use case factories in this package, so
  // all four draw on one binding.
  public final Provider<EscrowKycBannerRepository> escrowKycBannerRepositoryProvider;

  public GetEscrowKycBannerUseCase_Factory(
      Provider<EscrowKycBannerRepository> escrowKycBannerRepositoryProvider) {
    this.escrowKycBannerRepositoryProvider = escrowKycBannerRepositoryProvider;
  }

  @Override
  public GetEscrowKycBannerUseCase get() {
    return newInstance(escrowKycBannerRepositoryProvider.get());
  }

  public static GetEscrowKycBannerUseCase_Factory create(
      Provider<EscrowKycBannerRepository> escrowKycBannerRepositoryProvider) {
    return new GetEscrowKycBannerUseCase_Factory(escrowKycBannerRepositoryProvider);
  }

  // Plain constructor call, kept static so it can be used without a provider when the repository
  // is already available.
  public static GetEscrowKycBannerUseCase newInstance(
      EscrowKycBannerRepository escrowKycBannerRepository) {
    return new GetEscrowKycBannerUseCase(escrowKycBannerRepository);
  }
}
