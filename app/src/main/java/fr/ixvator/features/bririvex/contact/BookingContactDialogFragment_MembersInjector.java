/*
 * Fills the presenter, zalroRenNavigator and loginNavigator fields of a
 * BookingContactDialogFragment from the three Providers this injector holds. injectMembers asks
 * each Provider for a value at call time and hands it to the matching static setter, in the order
 * presenter, navigator, login navigator. Each static setter writes a single field, so it can also
 * be called on its own.
 */
package fr.ixvator.features.bririvex.contact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import fr.ixvator.libraries.adreplynavigator.ZalroRenNavigatorInterface;
import fr.ixvator.features.login.LoginNavigator;

import javax.inject.Provider;

@DaggerGenerated
public final class BookingContactDialogFragment_MembersInjector implements MembersInjector<BookingContactDialogFragment> {
  /**
   * Providers are stored instead of values, so each injectMembers call may receive a new or a
   * shared instance, depending on how each Provider is bound.
   */
  private final Provider<BookingContactContract.Presenter> presenterProvider;

  private final Provider<ZalroRenNavigatorInterface> zalroRenNavigatorProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  public BookingContactDialogFragment_MembersInjector(
      Provider<BookingContactContract.Presenter> presenterProvider,
      Provider<ZalroRenNavigatorInterface> zalroRenNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.zalroRenNavigatorProvider = zalroRenNavigatorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
  }

  public static MembersInjector<BookingContactDialogFragment> create(
      Provider<BookingContactContract.Presenter> presenterProvider,
      Provider<ZalroRenNavigatorInterface> zalroRenNavigatorProvider,
      Provider<LoginNavigator> loginNavigatorProvider) {
    return new BookingContactDialogFragment_MembersInjector(presenterProvider, zalroRenNavigatorProvider, loginNavigatorProvider);
  }

  @Override
  public void injectMembers(BookingContactDialogFragment instance) {
    // get is called here rather than in the constructor, so a fragment injected twice receives
    // whatever each Provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
    injectZalroRenNavigator(instance, zalroRenNavigatorProvider.get());
    injectLoginNavigator(instance, loginNavigatorProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes. Because the field is
   * assigned directly, it must be visible from this package.
   */
  @InjectedFieldSignature("fr.ixvator.features.bririvex.contact.BookingContactDialogFragment.presenter")
  public static void injectPresenter(BookingContactDialogFragment instance,
      BookingContactContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.ixvator.features.bririvex.contact.BookingContactDialogFragment.zalroRenNavigator")
  public static void injectZalroRenNavigator(BookingContactDialogFragment instance,
      ZalroRenNavigatorInterface zalroRenNavigator) {
    instance.zalroRenNavigator = zalroRenNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.bririvex.contact.BookingContactDialogFragment.loginNavigator")
  public static void injectLoginNavigator(BookingContactDialogFragment instance,
      LoginNavigator loginNavigator) {
    instance.loginNavigator = loginNavigator;
  }
}
