/*
 * Builds GetOnlineStoreByStoreIdUseCaseImpl objects for Dagger from an OnlineStoreRepository.
 * get() resolves the repository through the stored provider at call time and forwards it to
 * newInstance, so one static method holds the construction logic for both the provider path and
 * direct calls.
 */
package fr.ixvator.usecases.getonlinestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.onlinestore.OnlineStoreRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOnlineStoreByStoreIdUseCaseImpl_Factory implements Factory<GetOnlineStoreByStoreIdUseCaseImpl> {
  public final Provider<OnlineStoreRepository> onlineStoreRepositoryProvider;

  public GetOnlineStoreByStoreIdUseCaseImpl_Factory(Provider<OnlineStoreRepository> onlineStoreRepositoryProvider) {
    this.onlineStoreRepositoryProvider = onlineStoreRepositoryProvider;
  }

  // Each call yields a fresh use case, and the provider is consulted every time rather than once
  // when the factory is built.
  @Override
  public GetOnlineStoreByStoreIdUseCaseImpl get() {
    return newInstance(onlineStoreRepositoryProvider.get());
  }

  public static GetOnlineStoreByStoreIdUseCaseImpl_Factory create(
      Provider<OnlineStoreRepository> onlineStoreRepositoryProvider) {
    return new GetOnlineStoreByStoreIdUseCaseImpl_Factory(onlineStoreRepositoryProvider);
  }

  public static GetOnlineStoreByStoreIdUseCaseImpl newInstance(
      OnlineStoreRepository onlineStoreRepository) {
    return new GetOnlineStoreByStoreIdUseCaseImpl(onlineStoreRepository);
  }
}
