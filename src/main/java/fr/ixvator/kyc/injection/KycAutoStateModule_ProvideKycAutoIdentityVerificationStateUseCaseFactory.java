/*
 * Mirrors the escrow use-case factory for the KycAuto qualifier, turning a KycAutoStateModule and
 * a KycRepository provider into a KycStateUseCase. Both factories produce the same type, so only
 * the recorded qualifier keeps their bindings apart in the graph. get() resolves the repository on
 * every call and delegates to the static helper, which a component can also call directly without
 * a factory instance.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.KycStateUseCase;
import fr.ixvator.repositories.escrow.KycRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class KycAutoStateModule_ProvideKycAutoIdentityVerificationStateUseCaseFactory implements Factory<KycStateUseCase> {
  public final KycAutoStateModule module;

  public final Provider<KycRepository> kycRepositoryProvider;

  public KycAutoStateModule_ProvideKycAutoIdentityVerificationStateUseCaseFactory(
      KycAutoStateModule module, Provider<KycRepository> kycRepositoryProvider) {
    this.module = module;
    this.kycRepositoryProvider = kycRepositoryProvider;
  }

  @Override
  public KycStateUseCase get() {
    return provideKycAutoIdentityVerificationStateUseCase(module, kycRepositoryProvider.get());
  }

  public static KycAutoStateModule_ProvideKycAutoIdentityVerificationStateUseCaseFactory create(
      KycAutoStateModule module, Provider<KycRepository> kycRepositoryProvider) {
    return new KycAutoStateModule_ProvideKycAutoIdentityVerificationStateUseCaseFactory(module, kycRepositoryProvider);
  }

  public static KycStateUseCase provideKycAutoIdentityVerificationStateUseCase(
      KycAutoStateModule module, KycRepository kycRepository) {
    // A null from the module method raises an exception at this point instead of passing null on
    // to whatever injects the use case.
    return Preconditions.checkNotNullFromProvides(module.provideKycAutoIdentityVerificationStateUseCase(kycRepository));
  }
}
