/*
 * Builds MeldeVikSelectionDetailsViewModel for Dagger from nine injected dependencies. Each
 * dependency arrives as a javax.inject Provider held in its own final field, set once by the
 * constructor or by create(). Every get() call pulls one value from each provider and passes all
 * nine, in constructor order, to newInstance, which calls the view model constructor. No built
 * view model is kept, so repeated get() calls return separate instances.
 */
package fr.ixvator.features.gardalio.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lorlanix.BookingHostApprovalActivityResultContract;
import fr.ixvator.features.lorlanix.BookingHostRefusalActivityResultContract;
import fr.ixvator.libraries.holidayshostcalendartracker.MeldeVikSelectionDetailsTracker;
import fr.ixvator.navigation.messaging.ConversationNavigator;
import fr.ixvator.usecases.bookingmanagement.BookingHostRefusalUseCase;
import fr.ixvator.usecases.gardalio.ModifyAvailabilityPeriodMeldeVikUseCase;
import fr.ixvator.usecases.gardalio.OldModifyAvailabilityPeriodMeldeVikUseCase;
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
  // The fields hold providers rather than values, so each get() resolves every dependency at call
  // time instead of at factory construction.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<MeldeVikSelectionDetailsTracker> meldeVikSelectionDetailsTrackerProvider;

  // The Old and current ModifyAvailabilityPeriodMeldeVikUseCase are injected side by side, and the
  // view model receives each one as its own argument.
  public final Provider<OldModifyAvailabilityPeriodMeldeVikUseCase> oldModifyAvailabilityPeriodMeldeVikUseCaseProvider;

  public final Provider<ModifyAvailabilityPeriodMeldeVikUseCase> modifyAvailabilityPeriodMeldeVikUseCaseProvider;

  public final Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider;

  public final Provider<ConversationNavigator> conversationNavigatorProvider;

  // The approval and refusal contracts are distinct types and reach the view model as the last two
  // arguments, approval first.
  public final Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider;

  public final Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider;

  // The nine parameters keep the same order here, in create(), in get() and in newInstance(), so
  // adding a dependency means changing all four together.
  public MeldeVikSelectionDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSelectionDetailsTracker> meldeVikSelectionDetailsTrackerProvider,
      Provider<OldModifyAvailabilityPeriodMeldeVikUseCase> oldModifyAvailabilityPeriodMeldeVikUseCaseProvider,
      Provider<ModifyAvailabilityPeriodMeldeVikUseCase> modifyAvailabilityPeriodMeldeVikUseCaseProvider,
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider,
      Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.meldeVikSelectionDetailsTrackerProvider = meldeVikSelectionDetailsTrackerProvider;
    this.oldModifyAvailabilityPeriodMeldeVikUseCaseProvider = oldModifyAvailabilityPeriodMeldeVikUseCaseProvider;
    this.modifyAvailabilityPeriodMeldeVikUseCaseProvider = modifyAvailabilityPeriodMeldeVikUseCaseProvider;
    this.bookingHostRefusalUseCaseProvider = bookingHostRefusalUseCaseProvider;
    this.conversationNavigatorProvider = conversationNavigatorProvider;
    this.bookingHostApprovalContractProvider = bookingHostApprovalContractProvider;
    this.bookingHostRefusalContractProvider = bookingHostRefusalContractProvider;
  }

  // Java evaluates the arguments left to right, from the SavedStateHandle to the refusal contract.
  // If one provider throws, the later providers are not called and no view model is built.
  @Override
  public MeldeVikSelectionDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getUserUseCaseProvider.get(), meldeVikSelectionDetailsTrackerProvider.get(), oldModifyAvailabilityPeriodMeldeVikUseCaseProvider.get(), modifyAvailabilityPeriodMeldeVikUseCaseProvider.get(), bookingHostRefusalUseCaseProvider.get(), conversationNavigatorProvider.get(), bookingHostApprovalContractProvider.get(), bookingHostRefusalContractProvider.get());
  }

  // Static entry point used in place of the constructor. It only forwards the providers and
  // resolves nothing, so no dependency is touched until get().
  public static MeldeVikSelectionDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<MeldeVikSelectionDetailsTracker> meldeVikSelectionDetailsTrackerProvider,
      Provider<OldModifyAvailabilityPeriodMeldeVikUseCase> oldModifyAvailabilityPeriodMeldeVikUseCaseProvider,
      Provider<ModifyAvailabilityPeriodMeldeVikUseCase> modifyAvailabilityPeriodMeldeVikUseCaseProvider,
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<ConversationNavigator> conversationNavigatorProvider,
      Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider,
      Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider) {
    return new MeldeVikSelectionDetailsViewModel_Factory(savedStateHandleProvider, getUserUseCaseProvider, meldeVikSelectionDetailsTrackerProvider, oldModifyAvailabilityPeriodMeldeVikUseCaseProvider, modifyAvailabilityPeriodMeldeVikUseCaseProvider, bookingHostRefusalUseCaseProvider, conversationNavigatorProvider, bookingHostApprovalContractProvider, bookingHostRefusalContractProvider);
  }

  // Takes dependencies that have already been resolved rather than providers, so a caller holding
  // them can build the view model without get().
  public static MeldeVikSelectionDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetUserUseCase getUserUseCase,
      MeldeVikSelectionDetailsTracker meldeVikSelectionDetailsTracker,
      OldModifyAvailabilityPeriodMeldeVikUseCase oldModifyAvailabilityPeriodMeldeVikUseCase,
      ModifyAvailabilityPeriodMeldeVikUseCase modifyAvailabilityPeriodMeldeVikUseCase,
      BookingHostRefusalUseCase bookingHostRefusalUseCase, ConversationNavigator conversationNavigator,
      BookingHostApprovalActivityResultContract bookingHostApprovalContract,
      BookingHostRefusalActivityResultContract bookingHostRefusalContract) {
    // The arguments pass straight through in order with no checks, so any null reaches the view
    // model constructor as given.
    return new MeldeVikSelectionDetailsViewModel(savedStateHandle, getUserUseCase, meldeVikSelectionDetailsTracker, oldModifyAvailabilityPeriodMeldeVikUseCase, modifyAvailabilityPeriodMeldeVikUseCase, bookingHostRefusalUseCase, conversationNavigator, bookingHostApprovalContract, bookingHostRefusalContract);
  }
}
