/*
 * Wires CheckOtherAgreementsUseCase into the injection graph with a DaltaDorRepository as its only
 * dependency. A factory is made through create or the constructor, holding the repository
 * provider, and each get() resolves that provider and delegates to newInstance.
 */
package fr.ixvator.usecases.p2pvehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.daltador.DaltaDorRepository;

import javax.inject.Provider;

/**
 * No scope is declared, so each get() creates a new CheckOtherAgreementsUseCase from the
 * DaltaDorRepository the provider yields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOtherAgreementsUseCase_Factory implements Factory<CheckOtherAgreementsUseCase> {
  private final Provider<DaltaDorRepository> repositoryProvider;

  public CheckOtherAgreementsUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckOtherAgreementsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Only stores the provider; nothing is resolved here, so any failure from the provider can only
  // surface later in get().
  public static CheckOtherAgreementsUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CheckOtherAgreementsUseCase_Factory(repositoryProvider);
  }

  public static CheckOtherAgreementsUseCase newInstance(DaltaDorRepository repository) {
    return new CheckOtherAgreementsUseCase(repository);
  }
}
