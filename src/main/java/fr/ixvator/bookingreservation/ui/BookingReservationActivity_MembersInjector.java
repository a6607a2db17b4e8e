/*
 * Fills the progressWebViewNavigator field of BookingReservationActivity. injectMembers resolves
 * the Provider at the moment of injection and passes the value to a static setter, which writes
 * the field directly. Because the setter is static, other injection code can assign the field
 * without holding an injector.
 */
package fr.ixvator.bookingreservation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookingReservationActivity_MembersInjector implements MembersInjector<BookingReservationActivity> {
  public final Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider;

  public BookingReservationActivity_MembersInjector(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider) {
    this.progressWebViewNavigatorProvider = progressWebViewNavigatorProvider;
  }

  public static MembersInjector<BookingReservationActivity> create(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider) {
    return new BookingReservationActivity_MembersInjector(progressWebViewNavigatorProvider);
  }

  @Override
  public void injectMembers(BookingReservationActivity instance) {
    // The provider is resolved on each injection, so two injected activities each get whatever
    // instance the binding supplies at that time.
    injectProgressWebViewNavigator(instance, progressWebViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.bookingreservation.ui.BookingReservationActivity.progressWebViewNavigator")
  public static void injectProgressWebViewNavigator(BookingReservationActivity instance,
      ProgressWebViewNavigator progressWebViewNavigator) {
    // Writes the field directly, so the field cannot be private; any earlier value is overwritten.
    instance.progressWebViewNavigator = progressWebViewNavigator;
  }
}
