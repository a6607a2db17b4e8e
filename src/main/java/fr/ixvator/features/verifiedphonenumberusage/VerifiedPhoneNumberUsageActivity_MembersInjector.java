/*
 * Fills the injected fields of VerifiedPhoneNumberUsageActivity from five providers: a logout
 * event publisher, a logout event handler, and navigators for home, customer service web view and
 * account deletion. The constructor or create stores the providers. injectMembers then resolves
 * each one and passes the value to a static setter that writes the matching field on the activity.
 * The customer service navigator is wrapped as a Lazy and resolved on first use, while the other
 * four are resolved at injection time.
 */
package fr.ixvator.features.verifiedphonenumberusage;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.deleteaccount.DeleteAccountNavigator;
import fr.ixvator.features.home.HomeNavigator;
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator;
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VerifiedPhoneNumberUsageActivity_MembersInjector implements MembersInjector<VerifiedPhoneNumberUsageActivity> {
  /**
   * Providers are kept unresolved, and each injectMembers call asks them again, so a second
   * activity gets whatever each provider returns at that moment.
   */
  public final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  public final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  public final Provider<HomeNavigator> homeNavigatorProvider;

  public final Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider;

  public final Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

  public VerifiedPhoneNumberUsageActivity_MembersInjector(
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider) {
    this.logoutEventPublisherProvider = logoutEventPublisherProvider;
    this.logoutEventHandlerProvider = logoutEventHandlerProvider;
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.customerServiceWebViewNavigatorProvider = customerServiceWebViewNavigatorProvider;
    this.deleteAccountNavigatorProvider = deleteAccountNavigatorProvider;
  }

  public static MembersInjector<VerifiedPhoneNumberUsageActivity> create(
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider) {
    return new VerifiedPhoneNumberUsageActivity_MembersInjector(logoutEventPublisherProvider, logoutEventHandlerProvider, homeNavigatorProvider, customerServiceWebViewNavigatorProvider, deleteAccountNavigatorProvider);
  }

  @Override
  public void injectMembers(VerifiedPhoneNumberUsageActivity instance) {
    // Fields are set in a fixed order, publisher first and the delete account navigator last. If
    // one provider throws, the fields after it stay unset on that activity.
    injectLogoutEventPublisher(instance, logoutEventPublisherProvider.get());
    injectLogoutEventHandler(instance, logoutEventHandlerProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    // DoubleCheck.lazy wraps the provider so the navigator is fetched at most once per Lazy, on
    // its first get, and that same value is returned afterwards. This is why the field is typed
    // Lazy.
    injectCustomerServiceWebViewNavigator(instance, DoubleCheck.lazy(customerServiceWebViewNavigatorProvider));
    injectDeleteAccountNavigator(instance, deleteAccountNavigatorProvider.get());
  }

  /**
   * Each static setter writes straight to the activity field named in its InjectedFieldSignature,
   * so those fields cannot be private. A setter can also be called alone to set one field without
   * touching the others.
   */
  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity.logoutEventPublisher")
  public static void injectLogoutEventPublisher(VerifiedPhoneNumberUsageActivity instance,
      LogoutEventPublisher logoutEventPublisher) {
    instance.logoutEventPublisher = logoutEventPublisher;
  }

  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity.logoutEventHandler")
  public static void injectLogoutEventHandler(VerifiedPhoneNumberUsageActivity instance,
      LogoutEventHandler logoutEventHandler) {
    instance.logoutEventHandler = logoutEventHandler;
  }

  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity.homeNavigator")
  public static void injectHomeNavigator(VerifiedPhoneNumberUsageActivity instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  /**
   * Stores the Lazy wrapper itself, not a resolved navigator; resolution happens only when the
   * activity calls get on it.
   */
  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity.customerServiceWebViewNavigator")
  public static void injectCustomerServiceWebViewNavigator(VerifiedPhoneNumberUsageActivity instance,
      Lazy<CustomerServiceWebViewNavigator> customerServiceWebViewNavigator) {
    instance.customerServiceWebViewNavigator = customerServiceWebViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageActivity.deleteAccountNavigator")
  public static void injectDeleteAccountNavigator(VerifiedPhoneNumberUsageActivity instance,
      DeleteAccountNavigator deleteAccountNavigator) {
    instance.deleteAccountNavigator = deleteAccountNavigator;
  }
}
