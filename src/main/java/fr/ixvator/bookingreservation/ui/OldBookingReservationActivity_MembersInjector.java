/*
 * Fills the injectable field of an OldBookingReservationActivity that already exists, because the
 * Android framework creates activities rather than Dagger's constructors. injectMembers takes a
 * ProgressWebViewNavigator from the held provider and writes it through the static helper. The
 * field therefore stays unset until injectMembers is called on that instance.
 */
package fr.ixvator.bookingreservation.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.libraries.webview.ProgressWebViewNavigator;

import javax.inject.Provider;

@QualifierMetadata()
@DaggerGenerated
public final class OldBookingReservationActivity_MembersInjector implements MembersInjector<OldBookingReservationActivity> {
  public final Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider;

  public OldBookingReservationActivity_MembersInjector(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider) {
    this.progressWebViewNavigatorProvider = progressWebViewNavigatorProvider;
  }

  public static MembersInjector<OldBookingReservationActivity> create(
      Provider<ProgressWebViewNavigator> progressWebViewNavigatorProvider) {
    return new OldBookingReservationActivity_MembersInjector(progressWebViewNavigatorProvider);
  }

  @Override
  public void injectMembers(OldBookingReservationActivity instance) {
    // Each call asks the provider again and overwrites whatever value the field already held.
    injectProgressWebViewNavigator(instance, progressWebViewNavigatorProvider.get());
  }

  @InjectedFieldSignature("fr.ixvator.bookingreservation.ui.OldBookingReservationActivity.progressWebViewNavigator")
  public static void injectProgressWebViewNavigator(OldBookingReservationActivity instance,
      ProgressWebViewNavigator progressWebViewNavigator) {
    // The field is assigned directly, so it must not be private in the activity.
    instance.progressWebViewNavigator = progressWebViewNavigator;
  }
}
