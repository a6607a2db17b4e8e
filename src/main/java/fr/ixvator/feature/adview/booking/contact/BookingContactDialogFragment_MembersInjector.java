/*
 * Sets two fields on a fragment instance the framework has already built. injectMembers takes one
 * value from each provider on every call and hands it to the matching static setter, which writes
 * the fragment's field directly.
 */
package fr.ixvator.feature.adview.booking.contact;

import dagger.MembersInjector;

import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;

import javax.inject.Provider;

/**
 * Fills the presenter and zalroRenNavigator fields of an already constructed
 * BookingContactDialogFragment, since the platform creates the fragment and constructor injection
 * is not possible.
 */
public final class BookingContactDialogFragment_MembersInjector implements MembersInjector<BookingContactDialogFragment> {
  private final Provider<BookingContactContract.Presenter> presenterProvider;

  private final Provider<ZalroRenNavigator> zalroRenNavigatorProvider;

  public BookingContactDialogFragment_MembersInjector(
      Provider<BookingContactContract.Presenter> presenterProvider,
      Provider<ZalroRenNavigator> zalroRenNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.zalroRenNavigatorProvider = zalroRenNavigatorProvider;
  }

  public static MembersInjector<BookingContactDialogFragment> create(
      Provider<BookingContactContract.Presenter> presenterProvider,
      Provider<ZalroRenNavigator> zalroRenNavigatorProvider) {
    return new BookingContactDialogFragment_MembersInjector(presenterProvider, zalroRenNavigatorProvider);
  }

  /**
   * Each call asks both providers again, so whether the fragment gets a shared or a fresh
   * presenter depends on the binding behind the provider, not on this class.
   */
  @Override
  public void injectMembers(BookingContactDialogFragment instance) {
    // The presenter is set before the navigator; if the navigator provider throws, the presenter
    // has already been assigned and the navigator field stays unset.
    injectPresenter(instance, presenterProvider.get());
    injectZalroRenNavigator(instance, zalroRenNavigatorProvider.get());
  }

  /**
   * Being static, this lets a component set the field without an injector object; because it
   * assigns the field from this package, presenter cannot be private.
   */
  public static void injectPresenter(BookingContactDialogFragment instance,
      BookingContactContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectZalroRenNavigator(BookingContactDialogFragment instance,
      ZalroRenNavigator zalroRenNavigator) {
    instance.zalroRenNavigator = zalroRenNavigator;
  }
}
