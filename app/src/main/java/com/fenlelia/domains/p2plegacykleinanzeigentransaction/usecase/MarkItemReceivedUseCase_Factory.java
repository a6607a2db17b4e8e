/*
 * Creates MarkItemReceivedUseCase instances, each wired to a P2PLegacyKleinanzeigenRepository that
 * a Provider supplies when get() runs. The factory keeps no result, so every call yields a new use
 * case.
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
public final class MarkItemReceivedUseCase_Factory implements Factory<MarkItemReceivedUseCase> {
  /**
   * Kept as a Provider so the repository is not created until an instance is requested.
   */
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public MarkItemReceivedUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkItemReceivedUseCase get() {
    // Provider exceptions surface here, before any use case exists.
    return newInstance(repositoryProvider.get());
  }

  public static MarkItemReceivedUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new MarkItemReceivedUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider for callers that already have a repository.
   */
  public static MarkItemReceivedUseCase newInstance(P2PLegacyKleinanzeigenRepository repository) {
    return new MarkItemReceivedUseCase(repository);
  }
}
