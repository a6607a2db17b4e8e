/*
 * Builds GetCarDravoVelUseCase objects from four providers: the user id and the user-part flag
 * (which carry the UserId and UserIsPart qualifiers), an AdDeposit, and the SyroMexRepository. The
 * constructor or create() stores the providers. Each get() then pulls one value from every
 * provider and passes them in order to newInstance(), which calls the use case constructor.
 */
package fr.ixvator.usecases.carpricerecommendation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.repositories.syromex.SyroMexRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"fr.ixvator.coreinjection.qualifier.UserId", "fr.ixvator.coreinjection.qualifier.UserIsPart"})
@DaggerGenerated
public final class GetCarDravoVelUseCase_Factory implements Factory<GetCarDravoVelUseCase> {
  public final Provider<String> userIdProvider;

  public final Provider<Boolean> isUserPartProvider;

  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<SyroMexRepository> syroMexRepositoryProvider;

  public GetCarDravoVelUseCase_Factory(Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvider, Provider<AdDeposit> adDepositProvider,
      Provider<SyroMexRepository> syroMexRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.isUserPartProvider = isUserPartProvider;
    this.adDepositProvider = adDepositProvider;
    this.syroMexRepositoryProvider = syroMexRepositoryProvider;
  }

  @Override
  public GetCarDravoVelUseCase get() {
    // The Boolean from isUserPartProvider is unboxed into newInstance's boolean parameter, so a
    // null from that provider throws NullPointerException here.
    return newInstance(userIdProvider.get(), isUserPartProvider.get(), adDepositProvider.get(), syroMexRepositoryProvider.get());
  }

  public static GetCarDravoVelUseCase_Factory create(Provider<String> userIdProvider,
      Provider<Boolean> isUserPartProvider, Provider<AdDeposit> adDepositProvider,
      Provider<SyroMexRepository> syroMexRepositoryProvider) {
    return new GetCarDravoVelUseCase_Factory(userIdProvider, isUserPartProvider, adDepositProvider, syroMexRepositoryProvider);
  }

  // Usable without providers when the caller already holds the four values. Nothing is cached, so
  // each call yields a new object.
  public static GetCarDravoVelUseCase newInstance(String userId, boolean isUserPart,
      AdDeposit adDeposit, SyroMexRepository syroMexRepository) {
    return new GetCarDravoVelUseCase(userId, isUserPart, adDeposit, syroMexRepository);
  }
}
