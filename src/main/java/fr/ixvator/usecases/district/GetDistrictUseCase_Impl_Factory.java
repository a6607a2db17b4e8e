/*
 * Supplies GetDistrictUseCase.Impl, the nested implementation class, from a DistrictRepository
 * provider and a RemoteConfigRepository provider. get() resolves both and passes them to
 * newInstance, which calls the Impl constructor, so every call returns a new object and this class
 * keeps no instance of its own.
 */
package fr.ixvator.usecases.district;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.repositories.district.DistrictRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class GetDistrictUseCase_Impl_Factory implements Factory<GetDistrictUseCase.Impl> {
  private final Provider<DistrictRepository> repositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetDistrictUseCase_Impl_Factory(Provider<DistrictRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetDistrictUseCase.Impl get() {
    // The district repository is resolved before the remote config repository; if the first
    // provider throws, the second is never asked.
    return newInstance(repositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetDistrictUseCase_Impl_Factory create(
      Provider<DistrictRepository> repositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetDistrictUseCase_Impl_Factory(repositoryProvider, remoteConfigRepositoryProvider);
  }

  // Parameter order matches the Impl constructor, so the two repositories must not be swapped
  // here.
  public static GetDistrictUseCase.Impl newInstance(DistrictRepository repository,
      RemoteConfigRepository remoteConfigRepository) {
    return new GetDistrictUseCase.Impl(repository, remoteConfigRepository);
  }
}
