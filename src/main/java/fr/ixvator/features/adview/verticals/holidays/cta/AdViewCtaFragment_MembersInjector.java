/*
 * Fills the four injected fields of an AdViewCtaFragment: its view model factory, booking result
 * contract, booking reservation navigator and login navigator. The constructor or create stores
 * one Provider per field. injectMembers then asks each provider once and passes the value to the
 * matching static inject method, which assigns the field. Each static method can also be called on
 * its own to set a single field without going through the providers.
 */
package fr.ixvator.features.adview.verticals.holidays.cta;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.common.android.viewmodel.ViewModelFactory;
import fr.ixvator.features.booking.BookingActivityResultContract;
import fr.ixvator.features.booking.BookingReservationNavigator;
import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AdViewCtaFragment_MembersInjector implements MembersInjector<AdViewCtaFragment> {
  /**
   * Typed to AdViewCtaViewModel, so the fragment receives a factory for its view model rather than
   * a ready view model instance.
   */
  public final Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider;

  public final Provider<BookingActivityResultContract> bookingActivityResultContractProvider;

  public final Provider<BookingReservationNavigator> bookingReservationNavigatorProvider;

  public final Provider<LoginNavigator> loginNavigatorProvider;

  public AdViewCtaFragment_MembersInjector(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider,
      Provider<BookingActivityResultContract> bookingActivityResultContractProvider,
      Provider<BookingReservationNavigator> bookingReservationNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bookingActivityResultContractProvider = bookingActivityResultContractProvider;
    this.bookingReservationNavigatorProvider = bookingReservationNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  /**
   * Static equivalent of the constructor; it returns the result typed only as the MembersInjector
   * interface.
   */
  public static MembersInjector<AdViewCtaFragment> create(
      Provider<ViewModelFactory<AdViewCtaViewModel>> viewModelFactoryProvider,
      Provider<BookingActivityResultContract> bookingActivityResultContractProvider,
      Provider<BookingReservationNavigator> bookingReservationNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new AdViewCtaFragment_MembersInjector(viewModelFactoryProvider, bookingActivityResultContractProvider, bookingReservationNavigatorProvider, loginNavigatorProvider);
  }

  @Override
  public void injectMembers(AdViewCtaFragment instance) {
    // Fields are set in this fixed order; if one provider's get() throws, the fields before it
    // stay assigned and the later ones keep their previous values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectBookingActivityResultContract(instance, bookingActivityResultContractProvider.get());
    injectBookingReservationNavigator(instance, bookingReservationNavigatorProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified target field; the method itself only assigns the
   * value, with no null check.
   */
  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment.viewModelFactory")
  public static void injectViewModelFactory(AdViewCtaFragment instance,
      ViewModelFactory<AdViewCtaViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment.bookingActivityResultContract")
  public static void injectBookingActivityResultContract(AdViewCtaFragment instance,
      BookingActivityResultContract bookingActivityResultContract) {
    instance.bookingActivityResultContract = bookingActivityResultContract;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment.bookingReservationNavigator")
  public static void injectBookingReservationNavigator(AdViewCtaFragment instance,
      BookingReservationNavigator bookingReservationNavigator) {
    instance.bookingReservationNavigator = bookingReservationNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.adview.verticals.holidays.cta.AdViewCtaFragment.loginNavigator")
  public static void injectLoginNavigator(AdViewCtaFragment instance, LoginNavigator loginNavigator) {
    // Like the other inject methods, it stores the given navigator as is, so passing null leaves
    // the field null.
    instance.loginNavigator = loginNavigator;
  }
}
