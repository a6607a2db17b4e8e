/*
 * Produces BookingsViewModel instances from six providers: booking lookup, the host refusal and
 * approval result contracts, the refusal use case, a refresh frequency checker and the tracker.
 * The constructor or create stores the providers, and they are resolved only inside get(). get()
 * fetches all six and passes them to newInstance, building a fresh view model each time. Any
 * sharing of dependencies between view models comes from how the providers themselves are scoped.
 */
package fr.ixvator.features.melvania.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.lorlanix.BookingHostApprovalActivityResultContract;
import fr.ixvator.features.lorlanix.BookingHostRefusalActivityResultContract;
import fr.ixvator.features.melvania.tracking.MelvaNiaTracker;
import fr.ixvator.features.melvania.utils.RefreshFrequencyChecker;
import fr.ixvator.usecases.bookingmanagement.BookingHostRefusalUseCase;
import fr.ixvator.usecases.bookingmanagement.GetBookingUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingsViewModel_Factory implements Factory<BookingsViewModel> {
  public final Provider<GetBookingUseCase> bookingsUseCaseProvider;

  /**
   * The refusal and approval contracts are distinct types, so mixing them up in the constructor or
   * in newInstance would not compile.
   */
  public final Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider;

  public final Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider;

  public final Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider;

  public final Provider<RefreshFrequencyChecker> refreshFrequencyCheckerProvider;

  public final Provider<MelvaNiaTracker> melvaNiaTrackerProvider;

  public BookingsViewModel_Factory(Provider<GetBookingUseCase> bookingsUseCaseProvider,
      Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider,
      Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider,
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<RefreshFrequencyChecker> refreshFrequencyCheckerProvider,
      Provider<MelvaNiaTracker> melvaNiaTrackerProvider) {
    this.bookingsUseCaseProvider = bookingsUseCaseProvider;
    this.bookingHostRefusalContractProvider = bookingHostRefusalContractProvider;
    this.bookingHostApprovalContractProvider = bookingHostApprovalContractProvider;
    this.bookingHostRefusalUseCaseProvider = bookingHostRefusalUseCaseProvider;
    this.refreshFrequencyCheckerProvider = refreshFrequencyCheckerProvider;
    this.melvaNiaTrackerProvider = melvaNiaTrackerProvider;
  }

  @Override
  public BookingsViewModel get() {
    // The six providers are called left to right in constructor order. If one of them throws,
    // construction stops before newInstance runs and no view model is created; any dependencies
    // already resolved are simply discarded.
    return newInstance(bookingsUseCaseProvider.get(), bookingHostRefusalContractProvider.get(), bookingHostApprovalContractProvider.get(), bookingHostRefusalUseCaseProvider.get(), refreshFrequencyCheckerProvider.get(), melvaNiaTrackerProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory, and nothing is resolved at this point.
   */
  public static BookingsViewModel_Factory create(
      Provider<GetBookingUseCase> bookingsUseCaseProvider,
      Provider<BookingHostRefusalActivityResultContract> bookingHostRefusalContractProvider,
      Provider<BookingHostApprovalActivityResultContract> bookingHostApprovalContractProvider,
      Provider<BookingHostRefusalUseCase> bookingHostRefusalUseCaseProvider,
      Provider<RefreshFrequencyChecker> refreshFrequencyCheckerProvider,
      Provider<MelvaNiaTracker> melvaNiaTrackerProvider) {
    return new BookingsViewModel_Factory(bookingsUseCaseProvider, bookingHostRefusalContractProvider, bookingHostApprovalContractProvider, bookingHostRefusalUseCaseProvider, refreshFrequencyCheckerProvider, melvaNiaTrackerProvider);
  }

  /**
   * Takes dependencies that are already resolved and calls the constructor directly. Parameter
   * order matches the provider fields, with the refusal contract before the approval contract.
   */
  public static BookingsViewModel newInstance(GetBookingUseCase bookingsUseCase,
      BookingHostRefusalActivityResultContract bookingHostRefusalContract,
      BookingHostApprovalActivityResultContract bookingHostApprovalContract,
      BookingHostRefusalUseCase bookingHostRefusalUseCase,
      RefreshFrequencyChecker refreshFrequencyChecker,
      MelvaNiaTracker melvaNiaTracker) {
    return new BookingsViewModel(bookingsUseCase, bookingHostRefusalContract, bookingHostApprovalContract, bookingHostRefusalUseCase, refreshFrequencyChecker, melvaNiaTracker);
  }
}
