/*
 * Builds EditViewModel objects from seven providers: an edit use case, a deposit congratulation
 * use case, a user lookup use case, two payment trackers, the user journey and a saved-state
 * Bundle. The constructor or create stores the providers. get resolves each one in field order and
 * passes the results to newInstance, which calls the EditViewModel constructor by position. The
 * factory keeps no instance, so every get call builds a new view model and reads each provider
 * again, including the Bundle.
 */
package fr.ixvator.features.adedit.viewmodels;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adedit.tracking.payment.AdPaymentTracker;
import fr.ixvator.features.adedit.tracking.payment.PaymentConfirmationTracker;
import fr.ixvator.libraries.dalrotix.core.UserJourney;
import fr.ixvator.libraries.dalrotix.usecases.DepositCongratulationUseCase;
import fr.ixvator.usecases.adedit.AdEditUseCase;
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
public final class EditViewModel_Factory implements Factory<EditViewModel> {
  public final Provider<AdEditUseCase> adEditUseCaseProvider;

  public final Provider<DepositCongratulationUseCase> congratulationUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<AdPaymentTracker> trackerProvider;

  public final Provider<PaymentConfirmationTracker> confirmationTrackerProvider;

  public final Provider<UserJourney> userJourneyProvider;

  // The saved-state Bundle arrives through a provider like the other dependencies, so the view
  // model receives whatever Bundle the graph supplies at the moment get runs.
  public final Provider<Bundle> savedInstanceStateProvider;

  public EditViewModel_Factory(Provider<AdEditUseCase> adEditUseCaseProvider,
      Provider<DepositCongratulationUseCase> congratulationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdPaymentTracker> trackerProvider,
      Provider<PaymentConfirmationTracker> confirmationTrackerProvider,
      Provider<UserJourney> userJourneyProvider, Provider<Bundle> savedInstanceStateProvider) {
    this.adEditUseCaseProvider = adEditUseCaseProvider;
    this.congratulationUseCaseProvider = congratulationUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.confirmationTrackerProvider = confirmationTrackerProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.savedInstanceStateProvider = savedInstanceStateProvider;
  }

  @Override
  public EditViewModel get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later providers
    // from being called and no view model is created.
    return newInstance(adEditUseCaseProvider.get(), congratulationUseCaseProvider.get(), getUserUseCaseProvider.get(), trackerProvider.get(), confirmationTrackerProvider.get(), userJourneyProvider.get(), savedInstanceStateProvider.get());
  }

  public static EditViewModel_Factory create(Provider<AdEditUseCase> adEditUseCaseProvider,
      Provider<DepositCongratulationUseCase> congratulationUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdPaymentTracker> trackerProvider,
      Provider<PaymentConfirmationTracker> confirmationTrackerProvider,
      Provider<UserJourney> userJourneyProvider, Provider<Bundle> savedInstanceStateProvider) {
    return new EditViewModel_Factory(adEditUseCaseProvider, congratulationUseCaseProvider, getUserUseCaseProvider, trackerProvider, confirmationTrackerProvider, userJourneyProvider, savedInstanceStateProvider);
  }

  // The parameter order here must match the EditViewModel constructor, because values are passed
  // by position. tracker receives the AdPaymentTracker and confirmationTracker the
  // PaymentConfirmationTracker.
  public static EditViewModel newInstance(AdEditUseCase adEditUseCase,
      DepositCongratulationUseCase depositCongratulationUseCase, GetUserUseCase getUserUseCase,
      AdPaymentTracker tracker, PaymentConfirmationTracker confirmationTracker,
      UserJourney userJourney, Bundle savedInstanceState) {
    return new EditViewModel(adEditUseCase, depositCongratulationUseCase, getUserUseCase, tracker, confirmationTracker, userJourney, savedInstanceState);
  }
}
