/*
 * Builds EditViewModel.Factory objects, a nested factory type on the view model, from eight
 * providers. They cover the edit and congratulation use cases, the edit and prolong payment
 * trackers with their matching confirmation trackers, the user lookup use case and the user
 * journey. The constructor or create stores the providers, and get resolves each one and hands the
 * values to newInstance, which calls the EditViewModel.Factory constructor. Unlike
 * EditViewModel_Factory, no Bundle provider appears here, and both the edit and the prolong
 * tracker pairs reach EditViewModel.Factory together.
 */
package fr.ixvator.features.adedit.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.adedit.tracking.payment.EditPaymentConfirmationTracker;
import fr.ixvator.features.adedit.tracking.payment.EditPaymentTracker;
import fr.ixvator.features.adedit.tracking.payment.ProlongPaymentConfirmationTracker;
import fr.ixvator.features.adedit.tracking.payment.ProlongPaymentTracker;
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
public final class EditViewModel_Factory_Factory implements Factory<EditViewModel.Factory> {
  public final Provider<AdEditUseCase> adEditUseCaseProvider;

  public final Provider<DepositCongratulationUseCase> congratulationUseCaseProvider;

  // The edit and prolong trackers are held by separate providers of distinct types, so each pair
  // is resolved independently on every get.
  public final Provider<EditPaymentTracker> editPaymentTrackerProvider;

  public final Provider<EditPaymentConfirmationTracker> editConfirmationTrackerProvider;

  public final Provider<ProlongPaymentConfirmationTracker> prolongConfirmationTrackerProvider;

  // The user lookup provider sits between the confirmation and prolong trackers. get and
  // newInstance keep this same position, which must match the EditViewModel.Factory constructor.
  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ProlongPaymentTracker> prolongPaymentTrackerProvider;

  public final Provider<UserJourney> userJourneyProvider;

  public EditViewModel_Factory_Factory(Provider<AdEditUseCase> adEditUseCaseProvider,
      Provider<DepositCongratulationUseCase> congratulationUseCaseProvider,
      Provider<EditPaymentTracker> editPaymentTrackerProvider,
      Provider<EditPaymentConfirmationTracker> editConfirmationTrackerProvider,
      Provider<ProlongPaymentConfirmationTracker> prolongConfirmationTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ProlongPaymentTracker> prolongPaymentTrackerProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.adEditUseCaseProvider = adEditUseCaseProvider;
    this.congratulationUseCaseProvider = congratulationUseCaseProvider;
    this.editPaymentTrackerProvider = editPaymentTrackerProvider;
    this.editConfirmationTrackerProvider = editConfirmationTrackerProvider;
    this.prolongConfirmationTrackerProvider = prolongConfirmationTrackerProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.prolongPaymentTrackerProvider = prolongPaymentTrackerProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  @Override
  public EditViewModel.Factory get() {
    // Each get resolves all eight providers left to right and creates a new EditViewModel.Factory.
    // Nothing is memoised, so any caching depends on how the providers themselves are scoped.
    return newInstance(adEditUseCaseProvider.get(), congratulationUseCaseProvider.get(), editPaymentTrackerProvider.get(), editConfirmationTrackerProvider.get(), prolongConfirmationTrackerProvider.get(), getUserUseCaseProvider.get(), prolongPaymentTrackerProvider.get(), userJourneyProvider.get());
  }

  public static EditViewModel_Factory_Factory create(
      Provider<AdEditUseCase> adEditUseCaseProvider,
      Provider<DepositCongratulationUseCase> congratulationUseCaseProvider,
      Provider<EditPaymentTracker> editPaymentTrackerProvider,
      Provider<EditPaymentConfirmationTracker> editConfirmationTrackerProvider,
      Provider<ProlongPaymentConfirmationTracker> prolongConfirmationTrackerProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ProlongPaymentTracker> prolongPaymentTrackerProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new EditViewModel_Factory_Factory(adEditUseCaseProvider, congratulationUseCaseProvider, editPaymentTrackerProvider, editConfirmationTrackerProvider, prolongConfirmationTrackerProvider, getUserUseCaseProvider, prolongPaymentTrackerProvider, userJourneyProvider);
  }

  // Takes values that are already resolved and bypasses the providers, so callers can build the
  // factory directly. Arguments go to the constructor by position, with
  // depositCongratulationUseCase filling the slot fed by congratulationUseCaseProvider.
  public static EditViewModel.Factory newInstance(AdEditUseCase adEditUseCase,
      DepositCongratulationUseCase depositCongratulationUseCase,
      EditPaymentTracker editPaymentTracker,
      EditPaymentConfirmationTracker editConfirmationTracker,
      ProlongPaymentConfirmationTracker prolongConfirmationTracker,
      GetUserUseCase getUserUseCase, ProlongPaymentTracker prolongPaymentTracker,
      UserJourney userJourney) {
    return new EditViewModel.Factory(adEditUseCase, depositCongratulationUseCase, editPaymentTracker, editConfirmationTracker, prolongConfirmationTracker, getUserUseCase, prolongPaymentTracker, userJourney);
  }
}
