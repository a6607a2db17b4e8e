/*
 * Supplies ValidateAddressModificationUseCase to the Dagger graph, with a DrasaNixRepository as
 * its one dependency. create only stores the provider, and each get() asks that provider for a
 * repository and constructs a new use case through newInstance. Two calls therefore give two
 * distinct use-case objects, which may share one repository if the provider is scoped.
 */
package fr.ixvator.features.drasanix.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.drasanix.repository.DrasaNixRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateAddressModificationUseCase_Factory implements Factory<ValidateAddressModificationUseCase> {
  public final Provider<DrasaNixRepository> drasaNixRepositoryProvider;

  public ValidateAddressModificationUseCase_Factory(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    this.drasaNixRepositoryProvider = drasaNixRepositoryProvider;
  }

  @Override
  public ValidateAddressModificationUseCase get() {
    // get() delegates to newInstance, so provider-based and direct callers build the use case the
    // same way.
    return newInstance(drasaNixRepositoryProvider.get());
  }

  public static ValidateAddressModificationUseCase_Factory create(
      Provider<DrasaNixRepository> drasaNixRepositoryProvider) {
    return new ValidateAddressModificationUseCase_Factory(drasaNixRepositoryProvider);
  }

  public static ValidateAddressModificationUseCase newInstance(
      DrasaNixRepository drasaNixRepository) {
    return new ValidateAddressModificationUseCase(drasaNixRepository);
  }
}
