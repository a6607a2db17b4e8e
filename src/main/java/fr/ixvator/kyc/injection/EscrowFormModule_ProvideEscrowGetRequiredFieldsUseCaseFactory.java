/*
 * Supplies the GetRequiredFieldsUseCase bound under the Escrow qualifier by delegating to the
 * method of the same name on EscrowFormModule.INSTANCE. The logged-in flag is passed on as a
 * Provider<Boolean> and is not read here, so this class never turns it into a fixed value. The
 * repository and mapper are resolved on every get(). The module's result goes through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException if the module
 * returns null.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.KycRepository;
import fr.ixvator.usecases.kycusecases.GetRequiredFieldsUseCase;
import fr.ixvator.usecases.kycusecases.mapper.MissingFieldsMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.escrow.injection.Escrow",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class EscrowFormModule_ProvideEscrowGetRequiredFieldsUseCaseFactory implements Factory<GetRequiredFieldsUseCase> {
  // This provider carries the IsUserLoggedIn-qualified boolean; this class only forwards it and
  // never calls get() on it.
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<KycRepository> kycRepositoryProvider;

  public final Provider<MissingFieldsMapper> mapperProvider;

  public EscrowFormModule_ProvideEscrowGetRequiredFieldsUseCaseFactory(
      Provider<Boolean> isUserLoggedInProvider, Provider<KycRepository> kycRepositoryProvider,
      Provider<MissingFieldsMapper> mapperProvider) {
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetRequiredFieldsUseCase get() {
    // Only the repository and mapper providers are invoked here, while the boolean provider is
    // handed over untouched.
    return provideEscrowGetRequiredFieldsUseCase(isUserLoggedInProvider, kycRepositoryProvider.get(), mapperProvider.get());
  }

  public static EscrowFormModule_ProvideEscrowGetRequiredFieldsUseCaseFactory create(
      Provider<Boolean> isUserLoggedInProvider, Provider<KycRepository> kycRepositoryProvider,
      Provider<MissingFieldsMapper> mapperProvider) {
    return new EscrowFormModule_ProvideEscrowGetRequiredFieldsUseCaseFactory(isUserLoggedInProvider, kycRepositoryProvider, mapperProvider);
  }

  // Static form for callers that already hold a repository and mapper; the same null check on the
  // module's result applies.
  public static GetRequiredFieldsUseCase provideEscrowGetRequiredFieldsUseCase(
      Provider<Boolean> isUserLoggedInProvider, KycRepository kycRepository,
      MissingFieldsMapper mapper) {
    return Preconditions.checkNotNullFromProvides(EscrowFormModule.INSTANCE.provideEscrowGetRequiredFieldsUseCase(isUserLoggedInProvider, kycRepository, mapper));
  }
}
