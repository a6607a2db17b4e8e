/*
 * Exposes CredentialsRepositoryImpl as the CredentialsRepository interface by passing the
 * implementation from its provider through the module's provideCredentialsRepository method. get
 * queries implProvider on every call, while the static method lets the conversion run with an
 * implementation already in hand.
 */
package fr.ixvator.repositories.credentials.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentials.CredentialsRepository;
import fr.ixvator.repositories.credentials.internal.CredentialsRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CredentialsRepositoryModule_ProvideCredentialsRepositoryFactory implements Factory<CredentialsRepository> {
  public final CredentialsRepositoryModule module;

  /**
   * Its get call happens inside this factory's get, so a failure while building the implementation
   * surfaces at the moment the interface is requested.
   */
  public final Provider<CredentialsRepositoryImpl> implProvider;

  public CredentialsRepositoryModule_ProvideCredentialsRepositoryFactory(
      CredentialsRepositoryModule module,
      Provider<CredentialsRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public CredentialsRepository get() {
    return provideCredentialsRepository(module, implProvider.get());
  }

  public static CredentialsRepositoryModule_ProvideCredentialsRepositoryFactory create(
      CredentialsRepositoryModule module, Provider<CredentialsRepositoryImpl> implProvider) {
    return new CredentialsRepositoryModule_ProvideCredentialsRepositoryFactory(module, implProvider);
  }

  public static CredentialsRepository provideCredentialsRepository(
      CredentialsRepositoryModule module, CredentialsRepositoryImpl impl) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCredentialsRepository(impl));
  }
}
