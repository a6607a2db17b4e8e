/*
 * Fills the viewModelFactory field of a BookingReservationPayinFragment from a provider of
 * BookingReservationPayinViewModel.Factory. injectMembers resolves the provider once per call and
 * passes the value to the static injectViewModelFactory, which writes the field directly. The
 * fragment must be injected before it reads that field.
 */
package fr.ixvator.bookingreservation.payin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookingReservationPayinFragment_MembersInjector implements MembersInjector<BookingReservationPayinFragment> {
  private final Provider<BookingReservationPayinViewModel.Factory> viewModelFactoryProvider;

  public BookingReservationPayinFragment_MembersInjector(
      Provider<BookingReservationPayinViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingReservationPayinFragment> create(
      Provider<BookingReservationPayinViewModel.Factory> viewModelFactoryProvider) {
    return new BookingReservationPayinFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingReservationPayinFragment instance) {
    // Calling this again overwrites the field with whatever the provider returns at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field being written. Because the
   * assignment is direct, the field must stay visible to this package and cannot be private.
   */
  @InjectedFieldSignature("fr.ixvator.bookingreservation.payin.BookingReservationPayinFragment.viewModelFactory")
  public static void injectViewModelFactory(BookingReservationPayinFragment instance,
      BookingReservationPayinViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
