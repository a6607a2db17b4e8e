/*
 * Builds the Escrow-qualified KycStateViewModel by passing four dependencies to
 * EscrowStateModule.provideSecurePaymentStateViewModel. create wraps the module and the four
 * providers. Each get call asks every provider for a value at that moment and hands the results to
 * the static provide method, which rejects a null result. The factory keeps no view model between
 * calls, so whether one instance is reused depends on the module and on the providers it is given.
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
 * The empty scope metadata marks this binding as unscoped, and the qualifier name separates it
 * from the KycAuto binding of the same KycStateViewModel type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.repositories.escrow.injection.Escrow")
@DaggerGenerated
public final class EscrowStateModule_ProvideSecurePaymentStateViewModelFactory implements Factory<KycStateViewModel> {
  /**
   * Module whose method does the real construction; get and the static provide method both
   * delegate to it.
   */
  private final EscrowStateModule module;

  private final Provider<Configuration> configurationProvider;

  private final Provider<KycStateUseCase> useCaseProvider;

  private final Provider<KycStateTracker> trackerProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public EscrowStateModule_ProvideSecurePaymentStateViewModelFactory(EscrowStateModule module,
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
    // The providers are read in argument order on every call, so no dependency is resolved until a
    // view model is requested.
    return provideSecurePaymentStateViewModel(module, configurationProvider.get(), useCaseProvider.get(), trackerProvider.get(), getUserUseCaseProvider.get());
  }

  public static EscrowStateModule_ProvideSecurePaymentStateViewModelFactory create(
      EscrowStateModule module, Provider<Configuration> configurationProvider,
      Provider<KycStateUseCase> useCaseProvider, Provider<KycStateTracker> trackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new EscrowStateModule_ProvideSecurePaymentStateViewModelFactory(module, configurationProvider, useCaseProvider, trackerProvider, getUserUseCaseProvider);
  }

  public static KycStateViewModel provideSecurePaymentStateViewModel(EscrowStateModule instance,
      Configuration configuration, KycStateUseCase useCase, KycStateTracker tracker,
      GetUserUseCase getUserUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideSecurePaymentStateViewModel(configuration, useCase, tracker, getUserUseCase));
  }
}
