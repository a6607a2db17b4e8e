/*
 * Supplies BookingReservationNavigatorImpl through a factory that holds no state. The navigator
 * needs no dependencies, so every create call returns one shared factory, while each get builds a
 * new navigator.
 */
package fr.ixvator.bookingreservation.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingReservationNavigatorImpl_Factory implements Factory<BookingReservationNavigatorImpl> {
  @Override
  public BookingReservationNavigatorImpl get() {
    return newInstance();
  }

  public static BookingReservationNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingReservationNavigatorImpl newInstance() {
    return new BookingReservationNavigatorImpl();
  }

  /**
   * Holder class: the JVM creates the shared factory only when create first reads INSTANCE, and
   * creates it only once.
   */
  public static final class InstanceHolder {
    public static final BookingReservationNavigatorImpl_Factory INSTANCE = new BookingReservationNavigatorImpl_Factory();
  }
}
