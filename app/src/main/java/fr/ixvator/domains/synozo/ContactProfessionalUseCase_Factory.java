/*
 * Creates ContactProfessionalUseCase instances for Dagger and injects a
 * ContactProfessionalRepository obtained from the stored provider at the time get() is called.
 * create() builds the factory from a provider, while newInstance skips the provider for callers
 * holding a repository.
 */
package fr.ixvator.domains.synozo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.synozo.contact.ContactProfessionalRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ContactProfessionalUseCase_Factory implements Factory<ContactProfessionalUseCase> {
  // Final, so the factory draws from the same provider for its whole life.
  public final Provider<ContactProfessionalRepository> repositoryProvider;

  public ContactProfessionalUseCase_Factory(
      Provider<ContactProfessionalRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactProfessionalUseCase get() {
    // The provider is queried per call, and a new use case is constructed each time.
    return newInstance(repositoryProvider.get());
  }

  public static ContactProfessionalUseCase_Factory create(
      Provider<ContactProfessionalRepository> repositoryProvider) {
    return new ContactProfessionalUseCase_Factory(repositoryProvider);
  }

  public static ContactProfessionalUseCase newInstance(
      ContactProfessionalRepository repository) {
    return new ContactProfessionalUseCase(repository);
  }
}
