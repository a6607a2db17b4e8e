/*
 * Produces PublishedClassifiedUseCase instances backed by a PublishedClassifiedRepository. The
 * repository provider is kept from construction, and each get() resolves it and wraps the result
 * in a new use case through newInstance.
 */
package fr.ixvator.libraries.dalrotix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.dalrotix.repository.PublishedClassifiedRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublishedClassifiedUseCase_Factory implements Factory<PublishedClassifiedUseCase> {
  public final Provider<PublishedClassifiedRepository> publishedClassifiedRepositoryProvider;

  public PublishedClassifiedUseCase_Factory(
      Provider<PublishedClassifiedRepository> publishedClassifiedRepositoryProvider) {
    this.publishedClassifiedRepositoryProvider = publishedClassifiedRepositoryProvider;
  }

  @Override
  public PublishedClassifiedUseCase get() {
    // The repository is resolved only when get() runs. Creating the factory through create never
    // calls the repository provider.
    return newInstance(publishedClassifiedRepositoryProvider.get());
  }

  public static PublishedClassifiedUseCase_Factory create(
      Provider<PublishedClassifiedRepository> publishedClassifiedRepositoryProvider) {
    return new PublishedClassifiedUseCase_Factory(publishedClassifiedRepositoryProvider);
  }

  public static PublishedClassifiedUseCase newInstance(
      PublishedClassifiedRepository publishedClassifiedRepository) {
    return new PublishedClassifiedUseCase(publishedClassifiedRepository);
  }
}
