/*
 * Creates GetMivaVanUseCase objects from a single repository provider. create stores the provider
 * unchanged, and every get call fetches a repository from it and passes that to newInstance, so
 * the use case receives the repository and never the provider.
 */
package fr.ixvator.usecases.getfollowedsellers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.followme.FollowMeRepository;

import javax.inject.Provider;

/**
 * Dagger factory for GetMivaVanUseCase; the field is named for followed sellers but holds
 * a FollowMeRepository provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMivaVanUseCase_Factory implements Factory<GetMivaVanUseCase> {
  public final Provider<FollowMeRepository> mivaVanRepositoryProvider;

  public GetMivaVanUseCase_Factory(
      Provider<FollowMeRepository> mivaVanRepositoryProvider) {
    this.mivaVanRepositoryProvider = mivaVanRepositoryProvider;
  }

  @Override
  public GetMivaVanUseCase get() {
    // A new use case is constructed each time. Any sharing of the repository across calls is
    // decided by the provider binding.
    return newInstance(mivaVanRepositoryProvider.get());
  }

  public static GetMivaVanUseCase_Factory create(
      Provider<FollowMeRepository> mivaVanRepositoryProvider) {
    return new GetMivaVanUseCase_Factory(mivaVanRepositoryProvider);
  }

  public static GetMivaVanUseCase newInstance(
      FollowMeRepository mivaVanRepository) {
    return new GetMivaVanUseCase(mivaVanRepository);
  }
}
