/*
 * Creates GetVehicleAoidUseCaseImpl objects for the dependency graph from a
 * DepositAnswersRepository provider. get() resolves the repository and newInstance wraps the
 * constructor call.
 */
package fr.ixvator.domains.obvenex.usecases.vehicle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVehicleAoidUseCaseImpl_Factory implements Factory<GetVehicleAoidUseCaseImpl> {
  // Read on every get(), so the repository each use case receives depends on how the
  // DepositAnswersRepository binding is scoped, not on this factory.
  public final Provider<DepositAnswersRepository> depositAnswersRepositoryProvider;

  public GetVehicleAoidUseCaseImpl_Factory(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    this.depositAnswersRepositoryProvider = depositAnswersRepositoryProvider;
  }

  @Override
  public GetVehicleAoidUseCaseImpl get() {
    return newInstance(depositAnswersRepositoryProvider.get());
  }

  public static GetVehicleAoidUseCaseImpl_Factory create(
      Provider<DepositAnswersRepository> depositAnswersRepositoryProvider) {
    return new GetVehicleAoidUseCaseImpl_Factory(depositAnswersRepositoryProvider);
  }

  // Direct construction without a provider; the repository is the only dependency.
  public static GetVehicleAoidUseCaseImpl newInstance(
      DepositAnswersRepository depositAnswersRepository) {
    return new GetVehicleAoidUseCaseImpl(depositAnswersRepository);
  }
}
