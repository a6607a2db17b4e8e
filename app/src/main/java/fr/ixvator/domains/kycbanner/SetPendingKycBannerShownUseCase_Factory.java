/*
 * Supplies SetPendingKycBannerShownUseCase by resolving an EscrowKycBannerRepository from its
 * provider on each get(). The repository goes to newInstance, which calls the single-argument
 * constructor.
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
public final class SetPendingKycBannerShownUseCase_Factory implements Factory<SetPendingKycBannerShownUseCase> {
  // Named repositoryProvider here, but it has the same EscrowKycBannerRepository type as the
  // providers in the other banner factories, so the same binding satisfies it.
  public final Provider<EscrowKycBannerRepository> repositoryProvider;

  public SetPendingKycBannerShownUseCase_Factory(
      Provider<EscrowKycBannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPendingKycBannerShownUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetPendingKycBannerShownUseCase_Factory create(
      Provider<EscrowKycBannerRepository> repositoryProvider) {
    return new SetPendingKycBannerShownUseCase_Factory(repositoryProvider);
  }

  // Usable directly with an existing repository, bypassing the provider.
  public static SetPendingKycBannerShownUseCase newInstance(EscrowKycBannerRepository repository) {
    return new SetPendingKycBannerShownUseCase(repository);
  }
}
