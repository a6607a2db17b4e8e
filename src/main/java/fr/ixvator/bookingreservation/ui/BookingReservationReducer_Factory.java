/*
 * Provides BookingReservationReducer, which needs no dependencies. create returns one factory that
 * is made lazily in InstanceHolder, and every get builds a new reducer.
 */
package fr.ixvator.bookingreservation.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingReservationReducer_Factory implements Factory<BookingReservationReducer> {
  @Override
  public BookingReservationReducer get() {
    // No instance is kept between calls, so two get calls give two distinct reducers.
    return newInstance();
  }

  public static BookingReservationReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingReservationReducer newInstance() {
    return new BookingReservationReducer();
  }

  public static final class InstanceHolder {
    public static final BookingReservationReducer_Factory INSTANCE = new BookingReservationReducer_Factory();
  }
}
