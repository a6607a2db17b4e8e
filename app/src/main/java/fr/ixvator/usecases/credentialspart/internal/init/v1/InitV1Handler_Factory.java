/*
 * Builds InitV1Handler objects for the dependency graph from a single CredentialsPartRepository
 * provider. Each get call resolves the repository and constructs a new handler.
 */
package fr.ixvator.usecases.credentialspart.internal.init.v1;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentialspartrepository.CredentialsPartRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitV1Handler_Factory implements Factory<InitV1Handler> {
  public final Provider<CredentialsPartRepository> credentialsPartRepositoryProvider;

  public InitV1Handler_Factory(
      Provider<CredentialsPartRepository> credentialsPartRepositoryProvider) {
    this.credentialsPartRepositoryProvider = credentialsPartRepositoryProvider;
  }

  @Override
  public InitV1Handler get() {
    // The repository is fetched on every call, so whether handlers share one repository depends on
    // how that binding is scoped.
    return newInstance(credentialsPartRepositoryProvider.get());
  }

  public static InitV1Handler_Factory create(
      Provider<CredentialsPartRepository> credentialsPartRepositoryProvider) {
    return new InitV1Handler_Factory(credentialsPartRepositoryProvider);
  }

  /**
   * Constructs the handler directly from a repository that is already resolved, skipping the
   * provider.
   */
  public static InitV1Handler newInstance(
      CredentialsPartRepository credentialsPartRepository) {
    return new InitV1Handler(credentialsPartRepository);
  }
}
