/*
 * Produces a DepositLocationUseCase by pairing a DepositLocationRepository with a ShapeRepository,
 * each taken from its provider when get() runs. The constructor and create() only store the two
 * providers. They read nothing until get() is called.
 */
package fr.ixvator.feature.newdeposit.usecase;

import dagger.internal.Factory;

import fr.ixvator.repositories.newdeposit.repository.DepositLocationRepository;
import fr.ixvator.repositories.shape.ShapeRepository;

import javax.inject.Provider;

public final class DepositLocationUseCase_Factory implements Factory<DepositLocationUseCase> {
  private final Provider<DepositLocationRepository> depositLocationRepositoryProvider;

  private final Provider<ShapeRepository> shapeRepositoryProvider;

  public DepositLocationUseCase_Factory(
      Provider<DepositLocationRepository> depositLocationRepositoryProvider,
      Provider<ShapeRepository> shapeRepositoryProvider) {
    this.depositLocationRepositoryProvider = depositLocationRepositoryProvider;
    this.shapeRepositoryProvider = shapeRepositoryProvider;
  }

  @Override
  public DepositLocationUseCase get() {
    return newDepositLocationUseCase(depositLocationRepositoryProvider.get(), shapeRepositoryProvider.get());
  }

  public static DepositLocationUseCase_Factory create(
      Provider<DepositLocationRepository> depositLocationRepositoryProvider,
      Provider<ShapeRepository> shapeRepositoryProvider) {
    return new DepositLocationUseCase_Factory(depositLocationRepositoryProvider, shapeRepositoryProvider);
  }

  /**
   * Constructs the use case from repositories the caller already holds, bypassing both providers.
   */
  public static DepositLocationUseCase newDepositLocationUseCase(
      DepositLocationRepository depositLocationRepository, ShapeRepository shapeRepository) {
    return new DepositLocationUseCase(depositLocationRepository, shapeRepository);
  }
}
