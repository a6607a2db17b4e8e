/*
 * Builds GetOnlineStoreUseCaseImpl objects for Dagger: create() wraps an OnlineStoreRepository
 * provider in a factory, and each get() resolves the repository and passes it to newInstance,
 * which invokes the constructor.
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
public final class GetOnlineStoreUseCaseImpl_Factory implements Factory<GetOnlineStoreUseCaseImpl> {
  // Resolved lazily in get(), not in the constructor, so building this factory does not force the
  // repository to be created.
  public final Provider<OnlineStoreRepository> onlineStoreRepositoryProvider;

  public GetOnlineStoreUseCaseImpl_Factory(
      Provider<OnlineStoreRepository> onlineStoreRepositoryProvider) {
    this.onlineStoreRepositoryProvider = onlineStoreRepositoryProvider;
  }

  @Override
  public GetOnlineStoreUseCaseImpl get() {
    return newInstance(onlineStoreRepositoryProvider.get());
  }

  public static GetOnlineStoreUseCaseImpl_Factory create(
      Provider<OnlineStoreRepository> onlineStoreRepositoryProvider) {
    return new GetOnlineStoreUseCaseImpl_Factory(onlineStoreRepositoryProvider);
  }

  // Can also be called directly with an existing repository, skipping the provider.
  public static GetOnlineStoreUseCaseImpl newInstance(
      OnlineStoreRepository onlineStoreRepository) {
    return new GetOnlineStoreUseCaseImpl(onlineStoreRepository);
  }
}
