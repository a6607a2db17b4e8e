/*
 * Builds a DepositDefinitionUseCase for Dagger from a DepositDefinitionsRepository that is read
 * from the held provider. Each get() call constructs a new use case. Whether the repository is
 * shared between use cases depends on that provider.
 */
package fr.ixvator.feature.newdeposit.usecase;

import dagger.internal.Factory;

import fr.ixvator.repositories.newdeposit.repository.DepositDefinitionsRepository;

import javax.inject.Provider;

public final class DepositDefinitionUseCase_Factory implements Factory<DepositDefinitionUseCase> {
  private final Provider<DepositDefinitionsRepository> definitionsRepositoryProvider;

  public DepositDefinitionUseCase_Factory(
      Provider<DepositDefinitionsRepository> definitionsRepositoryProvider) {
    this.definitionsRepositoryProvider = definitionsRepositoryProvider;
  }

  @Override
  public DepositDefinitionUseCase get() {
    // The repository is resolved here, not in the constructor, so the provider is queried only
    // when a use case is requested.
    return newDepositDefinitionUseCase(definitionsRepositoryProvider.get());
  }

  public static DepositDefinitionUseCase_Factory create(
      Provider<DepositDefinitionsRepository> definitionsRepositoryProvider) {
    return new DepositDefinitionUseCase_Factory(definitionsRepositoryProvider);
  }

  public static DepositDefinitionUseCase newDepositDefinitionUseCase(
      DepositDefinitionsRepository definitionsRepository) {
    return new DepositDefinitionUseCase(definitionsRepository);
  }
}
