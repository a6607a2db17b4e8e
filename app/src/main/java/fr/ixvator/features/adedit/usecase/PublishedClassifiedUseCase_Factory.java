/*
 * Supplies PublishedClassifiedUseCase instances for dependency injection by wrapping one
 * repository provider. create or the constructor stores the provider, and get resolves it and
 * hands the repository to newInstance, which calls the constructor. Every get call therefore
 * yields a new use case, while the repository's lifetime is left to the provider.
 */
package fr.ixvator.features.adedit.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.dalrotix.repository.OldPublishedClassifiedRepository;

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
public final class PublishedClassifiedUseCase_Factory implements Factory<PublishedClassifiedUseCase> {
  // This is resolved again on every get call rather than once at construction, so the repository
  // is looked up only when a use case is requested.
  public final Provider<OldPublishedClassifiedRepository> oldPublishedClassifiedRepositoryProvider;

  public PublishedClassifiedUseCase_Factory(
      Provider<OldPublishedClassifiedRepository> oldPublishedClassifiedRepositoryProvider) {
    this.oldPublishedClassifiedRepositoryProvider = oldPublishedClassifiedRepositoryProvider;
  }

  @Override
  public PublishedClassifiedUseCase get() {
    return newInstance(oldPublishedClassifiedRepositoryProvider.get());
  }

  public static PublishedClassifiedUseCase_Factory create(
      Provider<OldPublishedClassifiedRepository> oldPublishedClassifiedRepositoryProvider) {
    return new PublishedClassifiedUseCase_Factory(oldPublishedClassifiedRepositoryProvider);
  }

  public static PublishedClassifiedUseCase newInstance(
      OldPublishedClassifiedRepository oldPublishedClassifiedRepository) {
    return new PublishedClassifiedUseCase(oldPublishedClassifiedRepository);
  }
}
