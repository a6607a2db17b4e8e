/*
 * Supplies the KycRepository bound under the KycAuto qualifier, built from the same WorkManager as
 * the Escrow variant but with a KycAutoRemoteSource. Each get call resolves both providers and
 * passes them to the companion provider method of EscrowRepositoryModule. The static create and
 * provide methods let a component build the factory or call the module method without an instance.
 * The binding is unscoped, so nothing is cached here between calls.
 */
package fr.ixvator.repositories.escrow.injection;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.KycRepository;
import fr.ixvator.repositories.escrow.remote.KycAutoRemoteSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class EscrowRepositoryModule_Companion_ProvideKycAutoIdentityVerificationRepositoryFactory implements Factory<KycRepository> {
  public final Provider<WorkManager> workManagerProvider;

  public final Provider<KycAutoRemoteSource> remoteSourceProvider;

  public EscrowRepositoryModule_Companion_ProvideKycAutoIdentityVerificationRepositoryFactory(
      Provider<WorkManager> workManagerProvider,
      Provider<KycAutoRemoteSource> remoteSourceProvider) {
    this.workManagerProvider = workManagerProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public KycRepository get() {
    // The remote source is resolved fresh on every call, so each repository is paired with
    // whatever KycAutoRemoteSource that binding currently yields.
    return provideKycAutoIdentityVerificationRepository(workManagerProvider.get(), remoteSourceProvider.get());
  }

  public static EscrowRepositoryModule_Companion_ProvideKycAutoIdentityVerificationRepositoryFactory create(
      Provider<WorkManager> workManagerProvider,
      Provider<KycAutoRemoteSource> remoteSourceProvider) {
    return new EscrowRepositoryModule_Companion_ProvideKycAutoIdentityVerificationRepositoryFactory(workManagerProvider, remoteSourceProvider);
  }

  public static KycRepository provideKycAutoIdentityVerificationRepository(WorkManager workManager,
      KycAutoRemoteSource remoteSource) {
    // A null returned by the module method becomes a NullPointerException here instead of reaching
    // the code that injects the repository.
    return Preconditions.checkNotNullFromProvides(EscrowRepositoryModule.Companion.provideKycAutoIdentityVerificationRepository(workManager, remoteSource));
  }
}
