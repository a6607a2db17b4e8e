/*
 * Produces StatusInfoUseCase instances for Dagger. Each get() reads the stored
 * P2PLegacyKleinanzeigenRepository provider and passes the result to newInstance.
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
public final class StatusInfoUseCase_Factory implements Factory<StatusInfoUseCase> {
  // Kept as a provider so that each get() can ask for a repository again instead of capturing one
  // at construction.
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public StatusInfoUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StatusInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static StatusInfoUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new StatusInfoUseCase_Factory(repositoryProvider);
  }

  public static StatusInfoUseCase newInstance(P2PLegacyKleinanzeigenRepository repository) {
    // Returns a new use case on every call; no instance is cached here.
    return new StatusInfoUseCase(repository);
  }
}
