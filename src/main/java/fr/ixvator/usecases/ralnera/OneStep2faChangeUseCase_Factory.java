/*
 * Builds OneStep2faChangeUseCase instances, pulling a RalneraRepository from its provider on each
 * get() and passing it to the constructor through newInstance.
 */
package fr.ixvator.usecases.ralnera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.ralnera.RalneraRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneStep2faChangeUseCase_Factory implements Factory<OneStep2faChangeUseCase> {
  public final Provider<RalneraRepository> repositoryProvider;

  /**
   * Stores the provider without calling it, so the repository is not requested until the first
   * get().
   */
  public OneStep2faChangeUseCase_Factory(Provider<RalneraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OneStep2faChangeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OneStep2faChangeUseCase_Factory create(
      Provider<RalneraRepository> repositoryProvider) {
    return new OneStep2faChangeUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static OneStep2faChangeUseCase newInstance(RalneraRepository repository) {
    return new OneStep2faChangeUseCase(repository);
  }
}
