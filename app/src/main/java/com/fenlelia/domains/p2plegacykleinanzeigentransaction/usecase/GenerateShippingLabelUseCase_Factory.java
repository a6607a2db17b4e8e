/*
 * Builds GenerateShippingLabelUseCase around a P2PLegacyKleinanzeigenRepository obtained from a
 * Provider whenever get() is called. The factory caches nothing, so repeated requests give
 * separate use cases that may share a repository only if the provider returns the same one.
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
public final class GenerateShippingLabelUseCase_Factory implements Factory<GenerateShippingLabelUseCase> {
  /**
   * Stays unresolved until get(); the factory never stores a repository itself.
   */
  public final Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider;

  public GenerateShippingLabelUseCase_Factory(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenerateShippingLabelUseCase get() {
    // Any exception from the provider propagates out before construction starts.
    return newInstance(repositoryProvider.get());
  }

  public static GenerateShippingLabelUseCase_Factory create(
      Provider<P2PLegacyKleinanzeigenRepository> repositoryProvider) {
    return new GenerateShippingLabelUseCase_Factory(repositoryProvider);
  }

  /**
   * Entry point for callers that already hold the repository.
   */
  public static GenerateShippingLabelUseCase newInstance(
      P2PLegacyKleinanzeigenRepository repository) {
    return new GenerateShippingLabelUseCase(repository);
  }
}
