/*
 * Builds SendIxdeVanJobFormUseCase instances for Dagger. create keeps a provider of
 * AlroNexTrackingSystem, and each get resolves it and passes the result to newInstance, which
 * calls the constructor.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.jobdirectapply.repository.AlroNexTrackingSystem;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendIxdeVanJobFormUseCase_Factory implements Factory<SendIxdeVanJobFormUseCase> {
  public final Provider<AlroNexTrackingSystem> repositoryProvider;

  public SendIxdeVanJobFormUseCase_Factory(
      Provider<AlroNexTrackingSystem> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendIxdeVanJobFormUseCase get() {
    // Nothing is cached here, so every call gives a new use case. Repository sharing follows the
    // provider's own scope.
    return newInstance(repositoryProvider.get());
  }

  public static SendIxdeVanJobFormUseCase_Factory create(
      Provider<AlroNexTrackingSystem> repositoryProvider) {
    return new SendIxdeVanJobFormUseCase_Factory(repositoryProvider);
  }

  public static SendIxdeVanJobFormUseCase newInstance(AlroNexTrackingSystem repository) {
    return new SendIxdeVanJobFormUseCase(repository);
  }
}
