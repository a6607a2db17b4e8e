/*
 * Exposes the CredentialsProRepository binding. get() obtains a CredentialsProRepositoryImpl from
 * implProvider and hands it, with the stored CredentialsProRepositoryModule, to the static
 * provideCredentialsProRepository. That method calls the module method of the same name and
 * returns its result as the interface type.
 */
package fr.ixvator.repositories.credentialsprorepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepository;
import fr.ixvator.repositories.credentialsprorepository.CredentialsProRepositoryImpl;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsProRepositoryModule_ProvideCredentialsProRepositoryFactory implements Factory<CredentialsProRepository> {
  public final CredentialsProRepositoryModule module;

  public final Provider<CredentialsProRepositoryImpl> implProvider;

  public CredentialsProRepositoryModule_ProvideCredentialsProRepositoryFactory(
      CredentialsProRepositoryModule module,
      Provider<CredentialsProRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CredentialsProRepository get() {
    // A fresh impl is requested on each call; any reuse comes from the provider's own scope.
    return provideCredentialsProRepository(module, implProvider.get());
  }

  public static CredentialsProRepositoryModule_ProvideCredentialsProRepositoryFactory create(
      CredentialsProRepositoryModule module,
      Provider<CredentialsProRepositoryImpl> implProvider) {
    return new CredentialsProRepositoryModule_ProvideCredentialsProRepositoryFactory(module, implProvider);
  }

  public static CredentialsProRepository provideCredentialsProRepository(
      CredentialsProRepositoryModule instance, CredentialsProRepositoryImpl impl) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideCredentialsProRepository(impl));
  }
}
