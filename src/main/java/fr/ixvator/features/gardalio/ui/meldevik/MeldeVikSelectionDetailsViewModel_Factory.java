/*
 * Builds MeldeVikSelectionDetailsViewModel instances for Dagger from seven providers. The
 * constructor or create only stores them. get reads each provider once, in constructor-parameter
 * order, and passes the values to newInstance, which calls the view model constructor with them in
 * that same order. The factory keeps no view model, so each get returns a new one built from fresh
 * provider reads.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lorlanix.BookingHostApprovalActivityResultContract;
import fr.ixvator.features.lorlanix.BookingHostRefusalActivityResultContract;
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker;
import fr.ixvator.navigation.messaging.ConversationNavigator;
import fr.ixvator.usecases.gardalio.ModifyAvailabilityPeriodMeldeVikUseCase;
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
public final class MeldeVikSelectionDetailsViewModel_Factory implements Factory<MeldeVikSelectionDetailsViewModel> {
  // Each field is set once in the constructor and read again on every get, so one factory can
  // build many view models.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<MeldeVikSelectionDetailsTracker> meldeVikSelectionDetailsTrackerProvider;

  public final Provider<ModifyAvailabilityPeriodMeldeVikUseCase> modifyAvailabilityPeriodMeldeVikUseCaseProvider;

  // The navigator and both booking host contracts have the same types as those injected into
  // MeldeVikSelectionDetailsFragmentOld. Changing how those types are bound therefore affects that
  // fragment as well.
  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  public final Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider;

  public final Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider;

  public MeldeVikSelectionDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSelectionDetailsTracker> meldeVikSelectionDetailsTrackerProvider,
      Provider<ModifyAvailabilityPeriodMeldeVikUseCase> modifyAvailabilityPeriodMeldeVikUseCaseProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider,
      Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.meldeVikSelectionDetailsTrackerProvider = meldeVikSelectionDetailsTrackerProvider;
    this.modifyAvailabilityPeriodMeldeVikUseCaseProvider = modifyAvailabilityPeriodMeldeVikUseCaseProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.bookingHostApprovalContractProvider = bookingHostApprovalContractProvider;
    this.bookingHostRefusalContractProvider = bookingHostRefusalContractProvider;
  }

  @Override
  public MeldeVikSelectionDetailsViewModel get() {
    // All seven values are fetched left to right before the constructor runs. A provider that
    // throws stops the build, and no view model is created.
    return newInstance(savedStateHandleProvider.get(), getUserUseCaseProvider.get(), meldeVikSelectionDetailsTrackerProvider.get(), modifyAvailabilityPeriodMeldeVikUseCaseProvider.get(), conversationNavigatorProvider.get(), bookingHostApprovalContractProvider.get(), bookingHostRefusalContractProvider.get());
  }

  // Same parameter order as the constructor. Each Provider has a different type argument, so a
  // swapped argument fails to compile rather than wiring the wrong dependency.
  public static MeldeVikSelectionDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSelectionDetailsTracker> meldeVikSelectionDetailsTrackerProvider,
      Provider<ModifyAvailabilityPeriodMeldeVikUseCase> modifyAvailabilityPeriodMeldeVikUseCaseProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider,
      Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider) {
    return new MeldeVikSelectionDetailsViewModel_Factory(savedStateHandleProvider, getUserUseCaseProvider, meldeVikSelectionDetailsTrackerProvider, modifyAvailabilityPeriodMeldeVikUseCaseProvider, conversationNavigatorProvider, bookingHostApprovalContractProvider, bookingHostRefusalContractProvider);
  }

  // Takes ready values rather than providers, so a view model can be built with chosen
  // dependencies without any Dagger graph. The values are passed to the constructor unchanged.
  public static MeldeVikSelectionDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserUseCase getUserUseCase,
      MeldeVikSelectionDetailsTracker meldeVikSelectionDetailsTracker,
      ModifyAvailabilityPeriodMeldeVikUseCase modifyAvailabilityPeriodMeldeVikUseCase,
      ConversationNavigator conversationNavigator,
      BookingHostApprovalActivityResultContract bookingHostApprovalContract,
      BookingHostRefusalActivityResultContract bookingHostRefusalContract) {
    return new MeldeVikSelectionDetailsViewModel(savedStateHandle, getUserUseCase, meldeVikSelectionDetailsTracker, modifyAvailabilityPeriodMeldeVikUseCase, conversationNavigator, bookingHostApprovalContract, bookingHostRefusalContract);
  }
}
