/*
 * Assembles GetCarDravoVelUseCase from an AdDeposit, a SyroMexRepository, a CarDravoVelMapper and
 * a UserRepository, each taken from its own Provider. create() and the constructor only store the
 * providers, and nothing is resolved until get(). get() then fetches all four and hands them to
 * newInstance, which can also be called directly with ready objects to bypass the providers.
 */
package fr.ixvator.libraries.dalrotix.usecases.carpricerecommendation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.repositories.syromex.SyroMexRepository;
import fr.ixvator.repositories.user.UserRepository;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new GetCarDravoVelUseCase each time get() is called; it
 * caches nothing, so any scoping has to come from the component that wraps it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCarDravoVelUseCase_Factory implements Factory<GetCarDravoVelUseCase> {
  private final Provider<AdDeposit> adDepositProvider;

  private final Provider<SyroMexRepository> syroMexRepositoryProvider;

  private final Provider<CarDravoVelMapper> carDravoVelMapperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GetCarDravoVelUseCase_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<SyroMexRepository> syroMexRepositoryProvider,
      Provider<CarDravoVelMapper> carDravoVelMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.adDepositProvider = adDepositProvider;
    this.syroMexRepositoryProvider = syroMexRepositoryProvider;
    this.carDravoVelMapperProvider = carDravoVelMapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetCarDravoVelUseCase get() {
    // Providers are resolved left to right in constructor order, so any side effect of building
    // one dependency happens before the next. If a provider throws, no use case is built.
    return newInstance(adDepositProvider.get(), syroMexRepositoryProvider.get(), carDravoVelMapperProvider.get(), userRepositoryProvider.get());
  }

  public static GetCarDravoVelUseCase_Factory create(
      Provider<AdDeposit> adDepositProvider,
      Provider<SyroMexRepository> syroMexRepositoryProvider,
      Provider<CarDravoVelMapper> carDravoVelMapperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetCarDravoVelUseCase_Factory(adDepositProvider, syroMexRepositoryProvider, carDravoVelMapperProvider, userRepositoryProvider);
  }

  public static GetCarDravoVelUseCase newInstance(AdDeposit adDeposit,
      SyroMexRepository syroMexRepository,
      CarDravoVelMapper carDravoVelMapper, UserRepository userRepository) {
    // Argument order must match the GetCarDravoVelUseCase constructor. All four types differ, so a
    // mismatch fails to compile instead of silently swapping values.
    return new GetCarDravoVelUseCase(adDeposit, syroMexRepository, carDravoVelMapper, userRepository);
  }
}
