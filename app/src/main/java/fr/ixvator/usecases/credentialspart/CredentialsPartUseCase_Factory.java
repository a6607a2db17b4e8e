/*
 * Creates CredentialsPartUseCase objects for the dependency graph from an InitHandler provider and
 * a CredentialsPartRepository provider. Each get call resolves both providers and hands the values
 * to the constructor through newInstance. No qualifiers are recorded, so both dependencies come
 * from unqualified bindings.
 */
package fr.ixvator.usecases.credentialspart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentialspartrepository.CredentialsPartRepository;
import fr.ixvator.usecases.credentialspart.internal.init.InitHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CredentialsPartUseCase_Factory implements Factory<CredentialsPartUseCase> {
  /**
   * Resolves whichever InitHandler implementation the graph binds.
   */
  public final Provider<InitHandler> initHandlerProvider;

  public final Provider<CredentialsPartRepository> credentialsPartRepositoryProvider;

  public CredentialsPartUseCase_Factory(Provider<InitHandler> initHandlerProvider,
      Provider<CredentialsPartRepository> credentialsPartRepositoryProvider) {
    this.initHandlerProvider = initHandlerProvider;
    this.credentialsPartRepositoryProvider = credentialsPartRepositoryProvider;
  }

  @Override
  public CredentialsPartUseCase get() {
    // Both providers are queried on each call, in constructor order, and a new use case is
    // returned every time, because this factory keeps no instance.
    return newInstance(initHandlerProvider.get(), credentialsPartRepositoryProvider.get());
  }

  public static CredentialsPartUseCase_Factory create(
      Provider<InitHandler> initHandlerProvider,
      Provider<CredentialsPartRepository> credentialsPartRepositoryProvider) {
    return new CredentialsPartUseCase_Factory(initHandlerProvider, credentialsPartRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static CredentialsPartUseCase newInstance(InitHandler initHandler,
      CredentialsPartRepository credentialsPartRepository) {
    return new CredentialsPartUseCase(initHandler, credentialsPartRepository);
  }
}
