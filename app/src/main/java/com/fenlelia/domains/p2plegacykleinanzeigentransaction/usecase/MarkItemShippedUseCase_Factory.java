/*
 * Builds MarkItemShippedUseCase objects for Dagger. The factory keeps a provider of
 * P2PLegacyKleinanzeigenRepository, and on each get() it takes a repository from that provider and
 * passes it to the use case constructor.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase;

import com.fenlelia.domains.p2plegacykleinanzeigentransaction.repository.P2PLegacyKleinanzeigenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class MarkItemShippedUseCase_Factory implements Factory<MarkItemShippedUseCase> {
  // The factory holds the provider rather than a repository, so a repository is looked up only
  // when a use case is requested.
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public MarkItemShippedUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkItemShippedUseCase get() {
    // Each call builds a new use case. Whether the repository is shared between them depends on
    // the provider's binding.
    return newInstance(repositoryProvider.get());
  }

  public static MarkItemShippedUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new MarkItemShippedUseCase_Factory(repositoryProvider);
  }

  public static MarkItemShippedUseCase newInstance(P2PLegacyKleinanzeigenRepository repository) {
    return new MarkItemShippedUseCase(repository);
  }
}
