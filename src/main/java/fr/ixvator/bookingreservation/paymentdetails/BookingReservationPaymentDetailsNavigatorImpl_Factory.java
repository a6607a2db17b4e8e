/*
 * Dagger factory for BookingReservationPaymentDetailsNavigatorImpl, which takes no dependencies.
 * One shared factory object serves every create call, while get and newInstance build a new
 * navigator each time.
 */
package fr.ixvator.bookingreservation.paymentdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BookingReservationPaymentDetailsNavigatorImpl_Factory implements Factory<BookingReservationPaymentDetailsNavigatorImpl> {
  @Override
  public BookingReservationPaymentDetailsNavigatorImpl get() {
    return newInstance();
  }

  public static BookingReservationPaymentDetailsNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingReservationPaymentDetailsNavigatorImpl newInstance() {
    return new BookingReservationPaymentDetailsNavigatorImpl();
  }

  // The holder class delays building INSTANCE until create first reads it, and JVM class
  // initialization runs that setup only once even under concurrent calls.
  private static final class InstanceHolder {
    private static final BookingReservationPaymentDetailsNavigatorImpl_Factory INSTANCE = new BookingReservationPaymentDetailsNavigatorImpl_Factory();
  }
}
