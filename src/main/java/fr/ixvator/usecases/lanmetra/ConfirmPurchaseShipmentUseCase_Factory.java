/*
 * Creates ConfirmPurchaseShipmentUseCase for Dagger: the factory keeps a LanmeTraRepository
 * provider, and each get() pulls a repository from it and builds the use case through newInstance.
 * create wraps a provider; newInstance takes a ready repository.
 */
package fr.ixvator.usecases.lanmetra;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.lanmetra.LanmeTraRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmPurchaseShipmentUseCase_Factory implements Factory<ConfirmPurchaseShipmentUseCase> {
  public final Provider<LanmeTraRepository> repositoryProvider;

  public ConfirmPurchaseShipmentUseCase_Factory(
      Provider<LanmeTraRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmPurchaseShipmentUseCase get() {
    // The provider is read on each call, so every result is a separate use case object.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmPurchaseShipmentUseCase_Factory create(
      Provider<LanmeTraRepository> repositoryProvider) {
    return new ConfirmPurchaseShipmentUseCase_Factory(repositoryProvider);
  }

  /**
   * The one construction point that get() also routes through.
   */
  public static ConfirmPurchaseShipmentUseCase newInstance(LanmeTraRepository repository) {
    return new ConfirmPurchaseShipmentUseCase(repository);
  }
}
