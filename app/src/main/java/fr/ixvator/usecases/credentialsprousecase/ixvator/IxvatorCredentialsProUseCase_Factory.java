/*
 * Builds IxvatorCredentialsProUseCase objects for dependency injection. The factory holds one
 * repository provider, and each get() call draws a repository from it and hands it to the use case
 * constructor through newInstance, so every call yields a new use case.
 */
package fr.ixvator.usecases.credentialsprousecase.ixvator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.credentialsprorepository.ixvator.IxvatorCredentialsProRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IxvatorCredentialsProUseCase_Factory implements Factory<IxvatorCredentialsProUseCase> {
  public final Provider<IxvatorCredentialsProRepository> repositoryProvider;

  public IxvatorCredentialsProUseCase_Factory(
      Provider<IxvatorCredentialsProRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IxvatorCredentialsProUseCase get() {
    // The repository is fetched when get() runs, not when the factory is built, so the use case
    // receives whatever the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static IxvatorCredentialsProUseCase_Factory create(
      Provider<IxvatorCredentialsProRepository> repositoryProvider) {
    return new IxvatorCredentialsProUseCase_Factory(repositoryProvider);
  }

  public static IxvatorCredentialsProUseCase newInstance(
      IxvatorCredentialsProRepository repository) {
    return new IxvatorCredentialsProUseCase(repository);
  }
}
