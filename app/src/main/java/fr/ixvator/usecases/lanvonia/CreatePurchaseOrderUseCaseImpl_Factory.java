/*
 * Produces CreatePurchaseOrderUseCaseImpl objects for Dagger: the factory holds one
 * LanvoNiaRepository provider, and each get() pulls a repository from it and runs it through
 * newInstance, so the provider path and the direct path build the object the same way.
 */
package fr.ixvator.usecases.lanvonia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.lanvonia.repository.LanvoNiaRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePurchaseOrderUseCaseImpl_Factory implements Factory<CreatePurchaseOrderUseCaseImpl> {
  public final Provider<LanvoNiaRepository> repositoryProvider;

  public CreatePurchaseOrderUseCaseImpl_Factory(Provider<LanvoNiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreatePurchaseOrderUseCaseImpl get() {
    // The provider is queried again on every call, so each call yields a new use case; whether the
    // repositories behind them are shared depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static CreatePurchaseOrderUseCaseImpl_Factory create(
      Provider<LanvoNiaRepository> repositoryProvider) {
    return new CreatePurchaseOrderUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without a provider.
   */
  public static CreatePurchaseOrderUseCaseImpl newInstance(LanvoNiaRepository repository) {
    return new CreatePurchaseOrderUseCaseImpl(repository);
  }
}
