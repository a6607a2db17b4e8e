/*
 * Builds a CollectAuthorizationStateUseCase around a BeltaNexRepository taken from a Provider held
 * since construction.
 */
package fr.ixvator.connect.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.connect.internal.storage.BeltaNexRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CollectAuthorizationStateUseCase_Factory implements Factory<CollectAuthorizationStateUseCase> {
  public final Provider<BeltaNexRepository> repositoryProvider;

  public CollectAuthorizationStateUseCase_Factory(
      Provider<BeltaNexRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CollectAuthorizationStateUseCase get() {
    // The repository is fetched on each get, so each use case receives whatever instance the
    // repository binding yields at that moment, shared or new according to its scope.
    return newInstance(repositoryProvider.get());
  }

  public static CollectAuthorizationStateUseCase_Factory create(
      Provider<BeltaNexRepository> repositoryProvider) {
    return new CollectAuthorizationStateUseCase_Factory(repositoryProvider);
  }

  // Static path that skips the Provider, for callers already holding a repository; each call
  // constructs a new use case.
  public static CollectAuthorizationStateUseCase newInstance(BeltaNexRepository repository) {
    return new CollectAuthorizationStateUseCase(repository);
  }
}
