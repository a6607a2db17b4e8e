/*
 * Supplies CheckOtherAgreementsUseCaseImpl instances for Dagger. It resolves a DaltaDorRepository
 * from its provider and passes it to the use-case constructor through newInstance.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty: the binding is unscoped and its repository
 * dependency carries no qualifier, so each get() returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckOtherAgreementsUseCaseImpl_Factory implements Factory<CheckOtherAgreementsUseCaseImpl> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public CheckOtherAgreementsUseCaseImpl_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckOtherAgreementsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckOtherAgreementsUseCaseImpl_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CheckOtherAgreementsUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without any provider.
   */
  public static CheckOtherAgreementsUseCaseImpl newInstance(
      DaltaDorRepository repository) {
    return new CheckOtherAgreementsUseCaseImpl(repository);
  }
}
