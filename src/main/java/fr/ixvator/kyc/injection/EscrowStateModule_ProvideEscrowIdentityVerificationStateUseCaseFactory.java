/*
 * Supplies the KycStateUseCase bound under the Escrow qualifier by passing a KycRepository from
 * its provider to EscrowStateModule. The container builds this factory once through create, then
 * each get() fetches a repository and calls the module method again. No scope is recorded, so
 * nothing is cached at this level and sharing depends only on what the module returns.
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
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class EscrowStateModule_ProvideEscrowIdentityVerificationStateUseCaseFactory implements Factory<KycStateUseCase> {
  public final EscrowStateModule module;

  public final Provider<KycRepository> kycRepositoryProvider;

  public EscrowStateModule_ProvideEscrowIdentityVerificationStateUseCaseFactory(
      EscrowStateModule module, Provider<KycRepository> kycRepositoryProvider) {
    this.module = module;
    this.kycRepositoryProvider = kycRepositoryProvider;
  }

  @Override
  public KycStateUseCase get() {
    return provideEscrowIdentityVerificationStateUseCase(module, kycRepositoryProvider.get());
  }

  public static EscrowStateModule_ProvideEscrowIdentityVerificationStateUseCaseFactory create(
      EscrowStateModule module, Provider<KycRepository> kycRepositoryProvider) {
    return new EscrowStateModule_ProvideEscrowIdentityVerificationStateUseCaseFactory(module, kycRepositoryProvider);
  }

  public static KycStateUseCase provideEscrowIdentityVerificationStateUseCase(
      EscrowStateModule module, KycRepository kycRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing use case
    // fails here, where it is provided, instead of later in whatever receives it.
    return Preconditions.checkNotNullFromProvides(module.provideEscrowIdentityVerificationStateUseCase(kycRepository));
  }
}
