/*
 * Supplies the GetRequiredFieldsUseCase bound under the KycAuto qualifier through
 * KycAutoFormModule.INSTANCE. The qualifier keeps this binding apart from the Escrow-qualified
 * GetRequiredFieldsUseCase in EscrowFormModule, so both can sit in one graph. The IsUserLoggedIn
 * boolean is forwarded as its Provider, while the repository and mapper are fetched on each get().
 * A null result from the module makes checkNotNullFromProvides throw.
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
    "fr.ixvator.repositories.escrow.injection.KycAuto",
    "fr.ixvator.coreinjection.qualifier.IsUserLoggedIn"
})
@DaggerGenerated
public final class KycAutoFormModule_ProvideAutoGetRequiredFieldsUseCaseFactory implements Factory<GetRequiredFieldsUseCase> {
  // This provider is never called here; the module receives the provider itself.
  public final Provider<Boolean> isUserLoggedInProvider;

  public final Provider<KycRepository> kycRepositoryProvider;

  public final Provider<MissingFieldsMapper> mapperProvider;

  public KycAutoFormModule_ProvideAutoGetRequiredFieldsUseCaseFactory(
      Provider<Boolean> isUserLoggedInProvider, Provider<KycRepository> kycRepositoryProvider,
      Provider<MissingFieldsMapper> mapperProvider) {
    this.isUserLoggedInProvider = isUserLoggedInProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetRequiredFieldsUseCase get() {
    // Each call fetches the repository and mapper again, so caching is left to those providers.
    return provideAutoGetRequiredFieldsUseCase(isUserLoggedInProvider, kycRepositoryProvider.get(), mapperProvider.get());
  }

  public static KycAutoFormModule_ProvideAutoGetRequiredFieldsUseCaseFactory create(
      Provider<Boolean> isUserLoggedInProvider, Provider<KycRepository> kycRepositoryProvider,
      Provider<MissingFieldsMapper> mapperProvider) {
    return new KycAutoFormModule_ProvideAutoGetRequiredFieldsUseCaseFactory(isUserLoggedInProvider, kycRepositoryProvider, mapperProvider);
  }

  public static GetRequiredFieldsUseCase provideAutoGetRequiredFieldsUseCase(
      Provider<Boolean> isUserLoggedInProvider, KycRepository kycRepository,
      MissingFieldsMapper mapper) {
    // The static helper lets callers holding concrete dependencies build the use case, with the
    // same null check on the module's result.
    return Preconditions.checkNotNullFromProvides(KycAutoFormModule.INSTANCE.provideAutoGetRequiredFieldsUseCase(isUserLoggedInProvider, kycRepository, mapper));
  }
}
