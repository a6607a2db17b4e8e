/*
 * Produces SetValidKycBannerShownUseCase instances. The stored EscrowKycBannerRepository provider
 * is queried inside get(), and the repository it returns goes straight to newInstance.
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
public final class SetValidKycBannerShownUseCase_Factory implements Factory<SetValidKycBannerShownUseCase> {
  // Kept as a provider so the repository is fetched on each get() call rather than once when the
  // factory is created.
  public final Provider<EscrowKycBannerRepository> repositoryProvider;

  public SetValidKycBannerShownUseCase_Factory(
      Provider<EscrowKycBannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetValidKycBannerShownUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetValidKycBannerShownUseCase_Factory create(
      Provider<EscrowKycBannerRepository> repositoryProvider) {
    return new SetValidKycBannerShownUseCase_Factory(repositoryProvider);
  }

  // Shared construction path for get() and for callers that already hold a repository.
  public static SetValidKycBannerShownUseCase newInstance(EscrowKycBannerRepository repository) {
    return new SetValidKycBannerShownUseCase(repository);
  }
}
