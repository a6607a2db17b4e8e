/*
 * Builds DepositViewModel instances from sixteen dependency providers: the ad being deposited, the
 * user, deposit, draft, congratulation and auto-description use cases, a navigator, seven
 * trackers, the app configuration and a saved-state Bundle. The constructor and create only store
 * the providers, so nothing is resolved until get() runs. get() asks each provider for a value in
 * parameter order and hands the results to newInstance. newInstance is the one place here that
 * calls the DepositViewModel constructor, so both paths share a single argument order.
 */
package fr.ixvator.features.addeposit.ui;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.addeposit.navigation.DepositNavigator;
import fr.ixvator.features.addeposit.tracking.CrmDepositTracker;
import fr.ixvator.features.addeposit.tracking.DepositPaymentConfirmationTracker;
import fr.ixvator.features.addeposit.tracking.DepositPaymentFormTracker;
import fr.ixvator.features.addeposit.tracking.DepositPaymentTracker;
import fr.ixvator.libraries.dalrotix.entities.AdDeposit;
import fr.ixvator.libraries.dalrotix.tracking.DepositCongratulationTracker;
import fr.ixvator.libraries.dalrotix.tracking.DraftTracker;
import fr.ixvator.libraries.dalrotix.tracking.PreviewTracker;
import fr.ixvator.libraries.dalrotix.usecases.DepositCongratulationUseCase;
import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.usecases.deposit.DepositUseCase;
import fr.ixvator.usecases.draftdeposit.DraftDepositUseCase;
import fr.ixvator.usecases.fetchaddescriptionauto.FetchAdDescriptionAutoUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Implements Factory<DepositViewModel> without caching: every get() call constructs a new view
 * model, so whoever holds this factory must arrange any sharing of one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositViewModel_Factory implements Factory<DepositViewModel> {
  // Fields are public and final, set once in the constructor and read by get(), one per
  // DepositViewModel constructor parameter.
  public final Provider<AdDeposit> adDepositProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<DepositUseCase> depositUseCaseProvider;

  public final Provider<DraftDepositUseCase> draftDepositUseCaseProvider;

  public final Provider<DepositNavigator> navigatorProvider;

  // Despite its name, this provider supplies a DepositCongratulationTracker, which get() passes as
  // the sixth argument, right after the navigator.
  public final Provider<DepositCongratulationTracker> depositTrackerProvider;

  public final Provider<DepositCongratulationUseCase> depositCongratulationUseCaseProvider;

  public final Provider<DepositPaymentTracker> depositPaymentTrackerProvider;

  public final Provider<DepositPaymentFormTracker> depositPaymentFormTrackerProvider;

  public final Provider<DepositPaymentConfirmationTracker> depositPaymentConfirmationTrackerProvider;

  public final Provider<CrmDepositTracker> crmDepositTrackerProvider;

  public final Provider<DraftTracker> draftTrackerProvider;

  public final Provider<PreviewTracker> previewTrackerProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<FetchAdDescriptionAutoUseCase> fetchAdDescriptionAutoUseCaseProvider;

  // The saved-state Bundle arrives through a provider like every other dependency, so the caller
  // of get() cannot pass it directly; it comes from whatever Provider<Bundle> the graph supplied.
  public final Provider<Bundle> savedInstanceStateProvider;

  // Only stores references and invokes no provider, so dependencies are first resolved when get()
  // runs.
  public DepositViewModel_Factory(Provider<AdDeposit> adDepositProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DepositUseCase> depositUseCaseProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<DepositNavigator> navigatorProvider,
      Provider<DepositCongratulationTracker> depositTrackerProvider,
      Provider<DepositCongratulationUseCase> depositCongratulationUseCaseProvider,
      Provider<DepositPaymentTracker> depositPaymentTrackerProvider,
      Provider<DepositPaymentFormTracker> depositPaymentFormTrackerProvider,
      Provider<DepositPaymentConfirmationTracker> depositPaymentConfirmationTrackerProvider,
      Provider<CrmDepositTracker> crmDepositTrackerProvider,
      Provider<DraftTracker> draftTrackerProvider,
      Provider<PreviewTracker> previewTrackerProvider,
      Provider<Configuration> configurationProvider,
      Provider<FetchAdDescriptionAutoUseCase> fetchAdDescriptionAutoUseCaseProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    // Assigned without null checks; a null provider goes unnoticed until get() dereferences it and
    // throws NullPointerException.
    this.adDepositProvider = adDepositProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
    this.draftDepositUseCaseProvider = draftDepositUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.depositTrackerProvider = depositTrackerProvider;
    this.depositCongratulationUseCaseProvider = depositCongratulationUseCaseProvider;
    this.depositPaymentTrackerProvider = depositPaymentTrackerProvider;
    this.depositPaymentFormTrackerProvider = depositPaymentFormTrackerProvider;
    this.depositPaymentConfirmationTrackerProvider = depositPaymentConfirmationTrackerProvider;
    this.crmDepositTrackerProvider = crmDepositTrackerProvider;
    this.draftTrackerProvider = draftTrackerProvider;
    this.previewTrackerProvider = previewTrackerProvider;
    this.configurationProvider = configurationProvider;
    this.fetchAdDescriptionAutoUseCaseProvider = fetchAdDescriptionAutoUseCaseProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  // Resolves all sixteen providers on each call; Java evaluates arguments left to right, so
  // adDepositProvider is asked first and savedInstanceStateProvider last, which matters if a
  // provider has side effects.
  @Override
  public DepositViewModel get() {
    // If any provider throws, the providers after it are not called and no view model is created.
    return newInstance(adDepositProvider.get(), getUserUseCaseProvider.get(), depositUseCaseProvider.get(), draftDepositUseCaseProvider.get(), navigatorProvider.get(), depositTrackerProvider.get(), depositCongratulationUseCaseProvider.get(), depositPaymentTrackerProvider.get(), depositPaymentFormTrackerProvider.get(), depositPaymentConfirmationTrackerProvider.get(), crmDepositTrackerProvider.get(), draftTrackerProvider.get(), previewTrackerProvider.get(), configurationProvider.get(), fetchAdDescriptionAutoUseCaseProvider.get(), savedInstanceStateProvider.get());
  }

  // Static entry point equivalent to the constructor, forwarding the same sixteen providers in the
  // same order.
  public static DepositViewModel_Factory create(Provider<AdDeposit> adDepositProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DepositUseCase> depositUseCaseProvider,
      Provider<DraftDepositUseCase> draftDepositUseCaseProvider,
      Provider<DepositNavigator> navigatorProvider,
      Provider<DepositCongratulationTracker> depositTrackerProvider,
      Provider<DepositCongratulationUseCase> depositCongratulationUseCaseProvider,
      Provider<DepositPaymentTracker> depositPaymentTrackerProvider,
      Provider<DepositPaymentFormTracker> depositPaymentFormTrackerProvider,
      Provider<DepositPaymentConfirmationTracker> depositPaymentConfirmationTrackerProvider,
      Provider<CrmDepositTracker> crmDepositTrackerProvider,
      Provider<DraftTracker> draftTrackerProvider,
      Provider<PreviewTracker> previewTrackerProvider,
      Provider<Configuration> configurationProvider,
      Provider<FetchAdDescriptionAutoUseCase> fetchAdDescriptionAutoUseCaseProvider,
      Provider<Bundle> savedInstanceStateProvider) {
    return new DepositViewModel_Factory(adDepositProvider, getUserUseCaseProvider, depositUseCaseProvider, draftDepositUseCaseProvider, navigatorProvider, depositTrackerProvider, depositCongratulationUseCaseProvider, depositPaymentTrackerProvider, depositPaymentFormTrackerProvider, depositPaymentConfirmationTrackerProvider, crmDepositTrackerProvider, draftTrackerProvider, previewTrackerProvider, configurationProvider, fetchAdDescriptionAutoUseCaseProvider, savedInstanceStateProvider);
  }

  // Builds a view model from values that are already resolved, bypassing the providers entirely;
  // each call returns a new instance.
  public static DepositViewModel newInstance(AdDeposit adDeposit, GetUserUseCase getUserUseCase,
      DepositUseCase depositUseCase, DraftDepositUseCase draftDepositUseCase,
      DepositNavigator navigator, DepositCongratulationTracker depositTracker,
      DepositCongratulationUseCase depositCongratulationUseCase,
      DepositPaymentTracker depositPaymentTracker,
      DepositPaymentFormTracker depositPaymentFormTracker,
      DepositPaymentConfirmationTracker depositPaymentConfirmationTracker,
      CrmDepositTracker crmDepositTracker, DraftTracker draftTracker, PreviewTracker previewTracker,
      Configuration configuration, FetchAdDescriptionAutoUseCase fetchAdDescriptionAutoUseCase,
      Bundle savedInstanceState) {
    // Arguments pass straight through by position, so adding, removing or reordering a
    // DepositViewModel constructor parameter means changing this call, get(), create and the
    // constructor together.
    return new DepositViewModel(adDeposit, getUserUseCase, depositUseCase, draftDepositUseCase, navigator, depositTracker, depositCongratulationUseCase, depositPaymentTracker, depositPaymentFormTracker, depositPaymentConfirmationTracker, crmDepositTracker, draftTracker, previewTracker, configuration, fetchAdDescriptionAutoUseCase, savedInstanceState);
  }
}
