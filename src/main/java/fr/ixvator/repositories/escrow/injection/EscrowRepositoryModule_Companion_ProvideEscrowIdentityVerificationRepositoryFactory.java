/*
 * Supplies the KycRepository bound under the Escrow qualifier. Each get call takes a WorkManager
 * and a KycEscrowRemoteSource from their providers and passes them to the companion provider
 * method of EscrowRepositoryModule. The static create and provide methods let a component build
 * this factory or call the module method directly. The empty ScopeMetadata marks the binding as
 * unscoped, so every get runs the module method again instead of reusing an earlier result.
 */
package fr.ixvator.repositories.escrow.injection;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.escrow.KycRepository;
import fr.ixvator.repositories.escrow.remote.KycEscrowRemoteSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class EscrowRepositoryModule_Companion_ProvideEscrowIdentityVerificationRepositoryFactory implements Factory<KycRepository> {
  public final Provider<WorkManager> workManagerProvider;

  public final Provider<KycEscrowRemoteSource> remoteSourceProvider;

  public EscrowRepositoryModule_Companion_ProvideEscrowIdentityVerificationRepositoryFactory(
      Provider<WorkManager> workManagerProvider,
      Provider<KycEscrowRemoteSource> remoteSourceProvider) {
    this.workManagerProvider = workManagerProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  @Override
  public KycRepository get() {
    // Both providers are resolved on every call, so the repository receives whatever instances
    // those bindings hand out at that moment.
    return provideEscrowIdentityVerificationRepository(workManagerProvider.get(), remoteSourceProvider.get());
  }

  public static EscrowRepositoryModule_Companion_ProvideEscrowIdentityVerificationRepositoryFactory create(
      Provider<WorkManager> workManagerProvider,
      Provider<KycEscrowRemoteSource> remoteSourceProvider) {
    return new EscrowRepositoryModule_Companion_ProvideEscrowIdentityVerificationRepositoryFactory(workManagerProvider, remoteSourceProvider);
  }

  public static KycRepository provideEscrowIdentityVerificationRepository(WorkManager workManager,
      KycEscrowRemoteSource remoteSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(EscrowRepositoryModule.Companion.provideEscrowIdentityVerificationRepository(workManager, remoteSource));
  }
}
