/*
 * Builds the KycAuto-qualified KycStateViewModel by passing four dependencies to
 * KycAutoStateModule.provideKycAutoStateViewModel. create stores the module and providers. Each
 * get call pulls a current value from each provider and forwards them to the static provide
 * method, which throws if the module returns null. No view model is cached here, so whether
 * instances are reused depends on the module and the providers it is given.
 */
package fr.ixvator.kyc.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.kyc.domain.KycStateUseCase;
import fr.ixvator.kyc.ui.escrow.securepayment.KycStateTracker;
import fr.ixvator.kyc.ui.escrow.securepayment.KycStateViewModel;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * The qualifier name keeps this binding apart from the Escrow-qualified one that yields the same
 * KycStateViewModel type; the empty scope metadata marks it as unscoped.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.KycAuto")
@DaggerGenerated
public final class KycAutoStateModule_ProvideKycAutoStateViewModelFactory implements Factory<KycStateViewModel> {
  /**
   * Module that performs the construction; both get and the static provide method delegate to it.
   */
  private final KycAutoStateModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<KycStateUseCase> useCaseProvider;

  private final Provider<KycStateTracker> trackerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public KycAutoStateModule_ProvideKycAutoStateViewModelFactory(KycAutoStateModule module,
      Provider<Configuration> configurationProvider, Provider<KycStateUseCase> useCaseProvider,
      Provider<KycStateTracker> trackerProvider, Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.useCaseProvider = useCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  @Override
  public KycStateViewModel get() {
    // The dependencies are resolved in argument order and only when get is called.
    return provideKycAutoStateViewModel(module, configurationProvider.get(), useCaseProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get());
  }

  public static KycAutoStateModule_ProvideKycAutoStateViewModelFactory create(
      KycAutoStateModule module, Provider<Configuration> configurationProvider,
      Provider<KycStateUseCase> useCaseProvider, Provider<KycStateTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new KycAutoStateModule_ProvideKycAutoStateViewModelFactory(module, configurationProvider, useCaseProvider, trackerProvider, getUserUseCaseProvider);
  }

  public static KycStateViewModel provideKycAutoStateViewModel(KycAutoStateModule instance,
      Configuration configuration, KycStateUseCase useCase, KycStateTracker tracker,
      GetUserUseCase getUserUseCase) {
    // A null result from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideKycAutoStateViewModel(configuration, useCase, tracker, getUserUseCase));
  }
}
