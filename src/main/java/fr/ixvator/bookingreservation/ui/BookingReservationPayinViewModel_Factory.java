/*
 * Constructs BookingReservationPayinViewModel from seven dependencies: saved state, booking and
 * split-payment use cases, a tracker, ZalroRenUseCase, a CoroutineDispatcher and a
 * PaymentNavigator. Each dependency sits behind its own Provider field. The constructor only
 * stores the seven providers; get resolves them all and passes them to newInstance in constructor
 * order. @QualifierMetadata lists the Dispatcher qualifier, so one of these bindings is looked up
 * under that qualifier rather than by its type alone.
 */
package fr.ixvator.bookingreservation.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.bookingreservation.tracking.BookingReservationTracker;
import fr.ixvator.bookingreservation.usecases.BookingReservationUseCase;
import fr.ixvator.payment.PaymentNavigator;
import fr.ixvator.usecases.zalroren.ZalroRenUseCase;
import fr.ixvator.usecases.paymentusecase.GetSplitPaymentOrderUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class BookingReservationPayinViewModel_Factory implements Factory<BookingReservationPayinViewModel> {
  /**
   * Resolved afresh on each get rather than in the constructor, so every new view model receives
   * the handle the component supplies at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BookingReservationUseCase> reservationUseCaseProvider;

  /**
   * Supplies the split-payment order use case, which sits alongside the reservation use case as a
   * separate dependency.
   */
  public final Provider<GetSplitPaymentOrderUseCase> getSplitPaymentOrderUseCaseProvider;

  public final Provider<BookingReservationTracker> bookingReservationTrackerProvider;

  public final Provider<ZalroRenUseCase> zalroRenUseCaseProvider;

  /**
   * Only the dispatcher object is passed on here; which threads run the view model's coroutines
   * depends on the binding behind this provider.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The payment navigator is resolved last of the seven dependencies when get builds the view
   * model.
   */
  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public BookingReservationPayinViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider,
      Provider<GetSplitPaymentOrderUseCase> getSplitPaymentOrderUseCaseProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.reservationUseCaseProvider = reservationUseCaseProvider;
    this.getSplitPaymentOrderUseCaseProvider = getSplitPaymentOrderUseCaseProvider;
    this.bookingReservationTrackerProvider = bookingReservationTrackerProvider;
    this.zalroRenUseCaseProvider = zalroRenUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public BookingReservationPayinViewModel get() {
    // Java evaluates arguments left to right, so the providers are consulted from saved state to
    // payment navigator. If one throws, construction stops and the providers after it are never
    // called.
    return newInstance(savedStateHandleProvider.get(), reservationUseCaseProvider.get(), getSplitPaymentOrderUseCaseProvider.get(), bookingReservationTrackerProvider.get(), zalroRenUseCaseProvider.get(), ioDispatcherProvider.get(), paymentNavigatorProvider.get());
  }

  public static BookingReservationPayinViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BookingReservationUseCase> reservationUseCaseProvider,
      Provider<GetSplitPaymentOrderUseCase> getSplitPaymentOrderUseCaseProvider,
      Provider<BookingReservationTracker> bookingReservationTrackerProvider,
      Provider<ZalroRenUseCase> zalroRenUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new BookingReservationPayinViewModel_Factory(savedStateHandleProvider, reservationUseCaseProvider, getSplitPaymentOrderUseCaseProvider, bookingReservationTrackerProvider, zalroRenUseCaseProvider, ioDispatcherProvider, paymentNavigatorProvider);
  }

  /**
   * A direct constructor call with no checks here. Code that builds the view model outside the
   * component, such as a test, must pass all seven arguments in this order.
   */
  public static BookingReservationPayinViewModel newInstance(SavedStateHandle savedStateHandle,
      BookingReservationUseCase reservationUseCase,
      GetSplitPaymentOrderUseCase getSplitPaymentOrderUseCase,
      BookingReservationTracker bookingReservationTracker, ZalroRenUseCase zalroRenUseCase,
      CoroutineDispatcher ioDispatcher, PaymentNavigator paymentNavigator) {
    return new BookingReservationPayinViewModel(savedStateHandle, reservationUseCase, getSplitPaymentOrderUseCase, bookingReservationTracker, zalroRenUseCase, ioDispatcher, paymentNavigator);
  }
}
