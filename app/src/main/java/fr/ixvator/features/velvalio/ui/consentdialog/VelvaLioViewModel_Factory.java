/*
 * Builds VelvaLioViewModel instances for Dagger by holding one Provider for each constructor
 * dependency. Each get call asks every provider for a value and hands the results to newInstance,
 * which calls the constructor directly. Whether a value is new or shared depends on that binding's
 * own scope. create only wraps the providers, so no dependency is resolved until a view model is
 * actually requested.
 */
package fr.ixvator.features.velvalio.ui.consentdialog;

import androidx.lifecycle.SavedStateHandle;

import com.fenlelia.velvalio.getmessagingconsentvalidity.GetVelvaLioValidityUseCase;
import com.fenlelia.velvalio.sendmessagingconsent.SendVelvaLioUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.messaging.getconversationusecase.GetLocalConversationUseCase;
import fr.ixvator.libraries.tracking.contact.MessagingConversationTracker;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VelvaLioViewModel_Factory implements Factory<VelvaLioViewModel> {
  /**
   * Read on every get call, so each view model receives whichever handle this provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetLocalConversationUseCase> getLocalConversationProvider;

  public final Provider<SendVelvaLioUseCase> sendVelvaLioProvider;

  public final Provider<GetVelvaLioValidityUseCase> getVelvaLioValidityProvider;

  public final Provider<MessagingConversationTracker> trackerProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  /**
   * Stores the providers without calling them, so building the factory constructs none of the
   * dependencies.
   */
  public VelvaLioViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocalConversationUseCase> getLocalConversationProvider,
      Provider<SendVelvaLioUseCase> sendVelvaLioProvider,
      Provider<GetVelvaLioValidityUseCase> getVelvaLioValidityProvider,
      Provider<MessagingConversationTracker> trackerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLocalConversationProvider = getLocalConversationProvider;
    this.sendVelvaLioProvider = sendVelvaLioProvider;
    this.getVelvaLioValidityProvider = getVelvaLioValidityProvider;
    this.trackerProvider = trackerProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public VelvaLioViewModel get() {
    // Calls each provider once per request, in constructor-parameter order, so every get call
    // yields a new VelvaLioViewModel.
    return newInstance(savedStateHandleProvider.get(), getLocalConversationProvider.get(), sendVelvaLioProvider.get(), getVelvaLioValidityProvider.get(), trackerProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns a new factory on each call,
   * unlike the no-argument factories here that reuse one holder instance.
   */
  public static VelvaLioViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocalConversationUseCase> getLocalConversationProvider,
      Provider<SendVelvaLioUseCase> sendVelvaLioProvider,
      Provider<GetVelvaLioValidityUseCase> getVelvaLioValidityProvider,
      Provider<MessagingConversationTracker> trackerProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new VelvaLioViewModel_Factory(savedStateHandleProvider, getLocalConversationProvider, sendVelvaLioProvider, getVelvaLioValidityProvider, trackerProvider, brandConfigurationDefaultsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so callers that have the
   * dependencies at hand can skip the providers entirely.
   */
  public static VelvaLioViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLocalConversationUseCase getLocalConversation,
      SendVelvaLioUseCase sendVelvaLioUseCase,
      GetVelvaLioValidityUseCase getVelvaLioValidityUseCase,
      MessagingConversationTracker tracker, BrandConfigurationDefaults brandConfigurationDefaults) {
    return new VelvaLioViewModel(savedStateHandle, getLocalConversation, sendVelvaLioUseCase, getVelvaLioValidityUseCase, tracker, brandConfigurationDefaults);
  }
}
