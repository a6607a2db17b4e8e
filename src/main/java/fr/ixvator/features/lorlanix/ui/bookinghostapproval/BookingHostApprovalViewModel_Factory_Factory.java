/*
 * Supplies BookingHostApprovalViewModel.Factory objects to Dagger from three Providers: a
 * saved-state owner, a tracker and the approval use case. get resolves each provider once per call
 * and forwards the values, in order, to newInstance, which calls the Factory's constructor. create
 * builds this class from providers, and newInstance builds the Factory directly from values.
 */
package fr.ixvator.features.lorlanix.ui.bookinghostapproval;

import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.bookingmanagementtracker.BookingManagementTracker;
import fr.ixvator.usecases.bookingmanagement.BookingHostApprovalUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingHostApprovalViewModel_Factory_Factory implements Factory<BookingHostApprovalViewModel.Factory> {
  /**
   * Providers are held unresolved and read only inside get.
   */
  private final Provider<SavedStateRegistryOwner> ownerProvider;

  private final Provider<BookingManagementTracker> bookingManagementTrackerProvider;

  private final Provider<BookingHostApprovalUseCase> bookingHostApprovalUseCaseProvider;

  public BookingHostApprovalViewModel_Factory_Factory(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<BookingHostApprovalUseCase> bookingHostApprovalUseCaseProvider) {
    this.ownerProvider = ownerProvider;
    this.bookingManagementTrackerProvider = bookingManagementTrackerProvider;
    this.bookingHostApprovalUseCaseProvider = bookingHostApprovalUseCaseProvider;
  }

  @Override
  public BookingHostApprovalViewModel.Factory get() {
    // Each call fetches from every provider anew, so two results share dependencies only if those
    // providers are scoped.
    return newInstance(ownerProvider.get(), bookingManagementTrackerProvider.get(), bookingHostApprovalUseCaseProvider.get());
  }

  public static BookingHostApprovalViewModel_Factory_Factory create(
      Provider<SavedStateRegistryOwner> ownerProvider,
      Provider<BookingManagementTracker> bookingManagementTrackerProvider,
      Provider<BookingHostApprovalUseCase> bookingHostApprovalUseCaseProvider) {
    // Stores the providers without resolving any of them.
    return new BookingHostApprovalViewModel_Factory_Factory(ownerProvider, bookingManagementTrackerProvider, bookingHostApprovalUseCaseProvider);
  }

  public static BookingHostApprovalViewModel.Factory newInstance(SavedStateRegistryOwner owner,
      BookingManagementTracker bookingManagementTracker,
      BookingHostApprovalUseCase bookingHostApprovalUseCase) {
    // Returns a new Factory on every call; no instance is cached here.
    return new BookingHostApprovalViewModel.Factory(owner, bookingManagementTracker, bookingHostApprovalUseCase);
  }
}
