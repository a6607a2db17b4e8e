/*
 * Supplies the KycAuto-qualified RetrieveRequiredFieldsUseCase by delegating to
 * KycAutoFormModule.INSTANCE. The inputs match the auto GetRequiredFieldsUseCase factory: an
 * IsUserLoggedIn boolean passed on as a Provider, plus a KycRepository and a MissingFieldsMapper
 * resolved on each get(). The module's return value goes through checkNotNullFromProvides, so a
 * null result throws a NullPointerException.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.KycRepository;
import fr.ixvator.usecases.kycusecases.RetrieveRequiredFieldsUseCase;
import fr.ixvator.usecases.kycusecases.mapper.MissingFieldsMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.repositories.escrow.injection.KycAuto",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class KycAutoFormModule_ProvideKycAutoRetrieveRequiredFieldsUseCaseFactory implements Factory<RetrieveRequiredFieldsUseCase> {
  // The boolean is not read in this class; the module receives the provider itself.
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<KycRepository> kycRepositoryProvider;

  public final Provider<MissingFieldsMapper> mapperProvider;

  public KycAutoFormModule_ProvideKycAutoRetrieveRequiredFieldsUseCaseFactory(
      Provider<Boolean> isUserLoggedInProvider, Provider<KycRepository> kycRepositoryProvider,
      Provider<MissingFieldsMapper> mapperProvider) {
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RetrieveRequiredFieldsUseCase get() {
    // The repository and mapper providers run on each call, so a fresh request can yield different
    // instances if those providers are unscoped.
    return provideKycAutoRetrieveRequiredFieldsUseCase(isUserLoggedInProvider, kycRepositoryProvider.get(), mapperProvider.get());
  }

  public static KycAutoFormModule_ProvideKycAutoRetrieveRequiredFieldsUseCaseFactory create(
      Provider<Boolean> isUserLoggedInProvider, Provider<KycRepository> kycRepositoryProvider,
      Provider<MissingFieldsMapper> mapperProvider) {
    return new KycAutoFormModule_ProvideKycAutoRetrieveRequiredFieldsUseCaseFactory(isUserLoggedInProvider, kycRepositoryProvider, mapperProvider);
  }

  // Static entry for callers that already hold the repository and mapper; it keeps the same null
  // check.
  public static RetrieveRequiredFieldsUseCase provideKycAutoRetrieveRequiredFieldsUseCase(
      Provider<Boolean> isUserLoggedInProvider, KycRepository kycRepository,
      MissingFieldsMapper mapper) {
    return Preconditions.checkNotNullFromProvides(KycAutoFormModule.INSTANCE.provideKycAutoRetrieveRequiredFieldsUseCase(isUserLoggedInProvider, kycRepository, mapper));
  }
}
