/*
 * Exposes the IdentityInformationConflictEntityMapper binding. get() obtains an
 * IdentityInformationConflictEntityMapperImpl from implProvider and passes it, with the stored
 * CredentialsProRepositoryModule, to the static provide method. That method calls the module's
 * provideIdentityInformationConflictEntityMapper and returns the result typed as the interface.
 */
package fr.ixvator.repositories.credentialsprorepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationConflictEntityMapper;
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationConflictEntityMapperImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsProRepositoryModule_ProvideIdentityInformationConflictEntityMapperFactory implements Factory<IdentityInformationConflictEntityMapper> {
  /**
   * Kept as an instance because the provide method is called on this module object.
   */
  public final CredentialsProRepositoryModule module;

  public final Provider<IdentityInformationConflictEntityMapperImpl> implProvider;

  public CredentialsProRepositoryModule_ProvideIdentityInformationConflictEntityMapperFactory(
      CredentialsProRepositoryModule module,
      Provider<IdentityInformationConflictEntityMapperImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public IdentityInformationConflictEntityMapper get() {
    // The impl is fetched first, and then the module method chooses what to return for the
    // interface. Callers of this binding only see the interface type.
    return provideIdentityInformationConflictEntityMapper(module, implProvider.get());
  }

  public static CredentialsProRepositoryModule_ProvideIdentityInformationConflictEntityMapperFactory create(
      CredentialsProRepositoryModule module,
      Provider<IdentityInformationConflictEntityMapperImpl> implProvider) {
    return new CredentialsProRepositoryModule_ProvideIdentityInformationConflictEntityMapperFactory(module, implProvider);
  }

  public static IdentityInformationConflictEntityMapper provideIdentityInformationConflictEntityMapper(
      CredentialsProRepositoryModule instance,
      IdentityInformationConflictEntityMapperImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so consumers of this binding never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityInformationConflictEntityMapper(impl));
  }
}
