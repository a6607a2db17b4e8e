/*
 * Builds BookingHostApprovalViewModel from three providers: a SavedStateHandle, a
 * BookingManagementTracker and a BookingHostApprovalUseCase. The constructor stores the providers.
 * get pulls one value from each in a fixed order and passes them to newInstance, which calls the
 * view model constructor. create is the static entry point that wraps the three providers in a new
 * factory.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lorlanix.tracking.BookingManagementTracker;
import fr.ixvator.usecases.bookingmanagement.BookingHostApprovalUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingHostApprovalViewModel_Factory implements Factory<BookingHostApprovalViewModel> {
  /**
   * Supplies the SavedStateHandle that is passed first to the view model constructor.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BookingManagementTracker> bookingManagementTrackerProvider;

  public final Provider<BookingHostApprovalUseCase> bookingHostApprovalUseCaseProvider;

  public BookingHostApprovalViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<BookingHostApprovalUseCase> bookingHostApprovalUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.bookingManagementTrackerProvider = bookingManagementTrackerProvider;
    this.bookingHostApprovalUseCaseProvider = bookingHostApprovalUseCaseProvider;
  }

  @Override
  public BookingHostApprovalViewModel get() {
    // Each provider is read on every call, in constructor argument order, so each call produces a
    // new view model.
    return newInstance(savedStateHandleProvider.get(), bookingManagementTrackerProvider.get(), bookingHostApprovalUseCaseProvider.get());
  }

  public static BookingHostApprovalViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<BookingHostApprovalUseCase> bookingHostApprovalUseCaseProvider) {
    return new BookingHostApprovalViewModel_Factory(savedStateHandleProvider, bookingManagementTrackerProvider, bookingHostApprovalUseCaseProvider);
  }

  /**
   * The argument order must match the view model constructor's parameter order, since the values
   * are passed by position.
   */
  public static BookingHostApprovalViewModel newInstance(SavedStateHandle savedStateHandle,
      BookingManagementTracker bookingManagementTracker,
      BookingHostApprovalUseCase bookingHostApprovalUseCase) {
    return new BookingHostApprovalViewModel(savedStateHandle, bookingManagementTracker, bookingHostApprovalUseCase);
  }
}
