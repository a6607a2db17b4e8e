/*
 * Supplies the KycAuto-qualified KycStateUseCase by calling
 * provideKycAutoIdentityVerificationStateUseCase on a KycStateModule instance held by the factory,
 * unlike the factories that reach a static INSTANCE. The module reference is fixed at
 * construction, while the KycRepository comes from its provider on each get(). A null result from
 * the module makes checkNotNullFromProvides throw.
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
public final class KycStateModule_ProvideKycAutoIdentityVerificationStateUseCaseFactory implements Factory<KycStateUseCase> {
  /**
   * The module object that does the work; a null module here makes every get() fail with a
   * NullPointerException when the static helper calls its method.
   */
  public final KycStateModule module;

  public final Provider<KycRepository> kycRepositoryProvider;

  public KycStateModule_ProvideKycAutoIdentityVerificationStateUseCaseFactory(
      KycStateModule module, Provider<KycRepository> kycRepositoryProvider) {
    this.module = module;
    this.kycRepositoryProvider = kycRepositoryProvider;
  }

  @Override
  public KycStateUseCase get() {
    return provideKycAutoIdentityVerificationStateUseCase(module, kycRepositoryProvider.get());
  }

  public static KycStateModule_ProvideKycAutoIdentityVerificationStateUseCaseFactory create(
      KycStateModule module, Provider<KycRepository> kycRepositoryProvider) {
    return new KycStateModule_ProvideKycAutoIdentityVerificationStateUseCaseFactory(module, kycRepositoryProvider);
  }

  /**
   * Takes the module as a parameter because the provide method is an instance method, not
   * reachable through a static singleton.
   */
  public static KycStateUseCase provideKycAutoIdentityVerificationStateUseCase(
      KycStateModule instance, KycRepository kycRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideKycAutoIdentityVerificationStateUseCase(kycRepository));
  }
}
