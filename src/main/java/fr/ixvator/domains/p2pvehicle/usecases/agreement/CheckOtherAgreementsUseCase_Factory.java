/*
 * Supplies CheckOtherAgreementsUseCase to Dagger. create() wraps a DaltaDorRepository provider,
 * and every get() resolves that provider and passes the result through newInstance to the use case
 * constructor.
 */
package fr.ixvator.domains.p2pvehicle.usecases.agreement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.p2pvehicle.repository.DaltaDorRepository;

import javax.inject.Provider;

/**
 * With no scope and no qualifiers, the plain repository binding is injected and each get() makes a
 * new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOtherAgreementsUseCase_Factory implements Factory<CheckOtherAgreementsUseCase> {
  public final Provider<DaltaDorRepository> repositoryProvider;

  public CheckOtherAgreementsUseCase_Factory(
      Provider<DaltaDorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckOtherAgreementsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckOtherAgreementsUseCase_Factory create(
      Provider<DaltaDorRepository> repositoryProvider) {
    return new CheckOtherAgreementsUseCase_Factory(repositoryProvider);
  }

  // Being static, this lets callers that already hold a repository build the use case without a
  // factory or provider.
  public static CheckOtherAgreementsUseCase newInstance(DaltaDorRepository repository) {
    return new CheckOtherAgreementsUseCase(repository);
  }
}
