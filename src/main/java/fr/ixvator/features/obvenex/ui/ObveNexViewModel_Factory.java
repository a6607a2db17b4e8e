/*
 * Builds ObveNexViewModel from twelve providers covering the saved state, navigation, user lookup,
 * deposit, escrow account creation, dynamic form setup, draft clearing, extra contact questions,
 * the congrats repository and three trackers. create or the constructor only stores the providers.
 * get then asks every provider for a value, in the order of the constructor's parameters, and
 * passes them to newInstance, which calls the view model constructor. Nothing is cached, so each
 * get returns a new view model, and how long each dependency lives is set by whoever built its
 * provider.
 */
package fr.ixvator.features.obvenex.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.adoptions.submit.repository.AdOptionsCongratsRepository;
import fr.ixvator.domains.obvenex.usecases.LorbeNixDepositUseCase;
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase;
import fr.ixvator.domains.obvenex.usecases.contact.ZalraRixInjectExtraContactQuestionsUseCase;
import fr.ixvator.domains.obvenex.usecases.escrow.ZalraRixCreateEscrowAccountUseCase;
import fr.ixvator.domains.obvenex.usecases.form.InitDynamicFormUseCase;
import fr.ixvator.features.obvenex.tracking.ConfirmationPaymentTracker;
import fr.ixvator.features.obvenex.tracking.EnterAdOptionsTracker;
import fr.ixvator.features.obvenex.tracking.ExitAdOptionsTracker;
import fr.ixvator.usecases.draftdeposit.ZalraRixClearDraftUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObveNexViewModel_Factory implements Factory<ObveNexViewModel> {
  // Like every provider below, it is only asked for a value inside get, never when the factory is
  // built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<NavigationUseCase> navigationUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<LorbeNixDepositUseCase> lorbeNixDepositUseCaseProvider;

  // The field names here drop the ZalraRix prefix of their types; the component matches
  // dependencies by type, so renaming a field changes nothing it injects.
  public final Provider<ZalraRixCreateEscrowAccountUseCase> createEscrowAccountUseCaseProvider;

  public final Provider<InitDynamicFormUseCase> initDynamicFormUseCaseProvider;

  public final Provider<ZalraRixClearDraftUseCase> clearDraftUseCaseProvider;

  public final Provider<ZalraRixInjectExtraContactQuestionsUseCase> injectExtraContactQuestionsUseCaseProvider;

  public final Provider<AdOptionsCongratsRepository> adOptionsCongratsRepositoryProvider;

  // The three tracker providers follow. Their order must stay in step across the constructor,
  // create, get and newInstance, since all four pass arguments by position.
  public final Provider<EnterAdOptionsTracker> enterAdOptionsTrackerProvider;

  public final Provider<ExitAdOptionsTracker> exitAdOptionsTrackerProvider;

  public final Provider<ConfirmationPaymentTracker> confirmationPaymentTrackerProvider;

  // Stores the providers without calling them, so building the factory creates none of the twelve
  // dependencies.
  public ObveNexViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LorbeNixDepositUseCase> lorbeNixDepositUseCaseProvider,
      Provider<ZalraRixCreateEscrowAccountUseCase> createEscrowAccountUseCaseProvider,
      Provider<InitDynamicFormUseCase> initDynamicFormUseCaseProvider,
      Provider<ZalraRixClearDraftUseCase> clearDraftUseCaseProvider,
      Provider<ZalraRixInjectExtraContactQuestionsUseCase> injectExtraContactQuestionsUseCaseProvider,
      Provider<AdOptionsCongratsRepository> adOptionsCongratsRepositoryProvider,
      Provider<EnterAdOptionsTracker> enterAdOptionsTrackerProvider,
      Provider<ExitAdOptionsTracker> exitAdOptionsTrackerProvider,
      Provider<ConfirmationPaymentTracker> confirmationPaymentTrackerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.navigationUseCaseProvider = navigationUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.lorbeNixDepositUseCaseProvider = lorbeNixDepositUseCaseProvider;
    this.createEscrowAccountUseCaseProvider = createEscrowAccountUseCaseProvider;
    this.initDynamicFormUseCaseProvider = initDynamicFormUseCaseProvider;
    this.clearDraftUseCaseProvider = clearDraftUseCaseProvider;
    this.injectExtraContactQuestionsUseCaseProvider = injectExtraContactQuestionsUseCaseProvider;
    this.adOptionsCongratsRepositoryProvider = adOptionsCongratsRepositoryProvider;
    this.enterAdOptionsTrackerProvider = enterAdOptionsTrackerProvider;
    this.exitAdOptionsTrackerProvider = exitAdOptionsTrackerProvider;
    this.confirmationPaymentTrackerProvider = confirmationPaymentTrackerProvider;
  }

  @Override
  public ObveNexViewModel get() {
    // Provider calls run left to right, so the saved state handle is obtained first and the
    // confirmation payment tracker last. If any provider throws, the later ones are not called and
    // no view model is made.
    return newInstance(savedStateHandleProvider.get(), navigationUseCaseProvider.get(), getUserUseCaseProvider.get(), lorbeNixDepositUseCaseProvider.get(), createEscrowAccountUseCaseProvider.get(), initDynamicFormUseCaseProvider.get(), clearDraftUseCaseProvider.get(), injectExtraContactQuestionsUseCaseProvider.get(), adOptionsCongratsRepositoryProvider.get(), enterAdOptionsTrackerProvider.get(), exitAdOptionsTrackerProvider.get(), confirmationPaymentTrackerProvider.get());
  }

  // Static entry point for the component; it builds the factory exactly as the constructor does,
  // with the same parameter order.
  public static ObveNexViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<NavigationUseCase> navigationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LorbeNixDepositUseCase> lorbeNixDepositUseCaseProvider,
      Provider<ZalraRixCreateEscrowAccountUseCase> createEscrowAccountUseCaseProvider,
      Provider<InitDynamicFormUseCase> initDynamicFormUseCaseProvider,
      Provider<ZalraRixClearDraftUseCase> clearDraftUseCaseProvider,
      Provider<ZalraRixInjectExtraContactQuestionsUseCase> injectExtraContactQuestionsUseCaseProvider,
      Provider<AdOptionsCongratsRepository> adOptionsCongratsRepositoryProvider,
      Provider<EnterAdOptionsTracker> enterAdOptionsTrackerProvider,
      Provider<ExitAdOptionsTracker> exitAdOptionsTrackerProvider,
      Provider<ConfirmationPaymentTracker> confirmationPaymentTrackerProvider) {
    return new ObveNexViewModel_Factory(savedStateHandleProvider, navigationUseCaseProvider, getUserUseCaseProvider, lorbeNixDepositUseCaseProvider, createEscrowAccountUseCaseProvider, initDynamicFormUseCaseProvider, clearDraftUseCaseProvider, injectExtraContactQuestionsUseCaseProvider, adOptionsCongratsRepositoryProvider, enterAdOptionsTrackerProvider, exitAdOptionsTrackerProvider, confirmationPaymentTrackerProvider);
  }

  // Lets code that already holds all twelve dependencies build the view model directly, with no
  // providers involved.
  public static ObveNexViewModel newInstance(SavedStateHandle savedStateHandle,
      NavigationUseCase navigationUseCase, GetUserUseCase getUserUseCase,
      LorbeNixDepositUseCase lorbeNixDepositUseCase,
      ZalraRixCreateEscrowAccountUseCase createEscrowAccountUseCase,
      InitDynamicFormUseCase initDynamicFormUseCase,
      ZalraRixClearDraftUseCase clearDraftUseCase,
      ZalraRixInjectExtraContactQuestionsUseCase injectExtraContactQuestionsUseCase,
      AdOptionsCongratsRepository adOptionsCongratsRepository,
      EnterAdOptionsTracker enterAdOptionsTracker, ExitAdOptionsTracker exitAdOptionsTracker,
      ConfirmationPaymentTracker confirmationPaymentTracker) {
    // Arguments are passed by position, so this order must match ObveNexViewModel's constructor
    // exactly; two dependencies of compatible types placed in the wrong slots would be wired to
    // the wrong roles.
    return new ObveNexViewModel(savedStateHandle, navigationUseCase, getUserUseCase, lorbeNixDepositUseCase, createEscrowAccountUseCase, initDynamicFormUseCase, clearDraftUseCase, injectExtraContactQuestionsUseCase, adOptionsCongratsRepository, enterAdOptionsTracker, exitAdOptionsTracker, confirmationPaymentTracker);
  }
}
