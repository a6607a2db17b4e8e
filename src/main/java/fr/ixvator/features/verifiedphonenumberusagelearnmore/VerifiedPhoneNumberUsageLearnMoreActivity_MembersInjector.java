/*
 * Fills the five injected fields of the learn-more activity from providers handed in at
 * construction. injectMembers reads each provider and assigns the result through one static helper
 * per field, in a fixed order. Four fields receive a resolved instance straight away. The customer
 * service web view navigator instead receives a Lazy wrapper, so it is resolved only on first use.
 * The helpers write the activity's fields directly, so those fields must be visible within the
 * package, and each helper can also be called alone to set a single field.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.deleteaccount.DeleteAccountNavigator;
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator;
import fr.ixvator.libraries.logouteventhandler.LogoutEventHandler;
import fr.ixvator.libraries.logouteventpublisher.LogoutEventPublisher;
import fr.ixvator.features.home.HomeNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifiedPhoneNumberUsageLearnMoreActivity_MembersInjector implements MembersInjector<VerifiedPhoneNumberUsageLearnMoreActivity> {
  private final Provider<LogoutEventPublisher> logoutEventPublisherProvider;

  private final Provider<LogoutEventHandler> logoutEventHandlerProvider;

  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider;

  private final Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

  // The constructor stores the providers without reading them, so no dependency is resolved until
  // injectMembers runs.
  public VerifiedPhoneNumberUsageLearnMoreActivity_MembersInjector(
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

  // Does the same as the constructor but is typed as the MembersInjector interface, which is the
  // type the component uses.
  public static MembersInjector<VerifiedPhoneNumberUsageLearnMoreActivity> create(
      Provider<LogoutEventPublisher> logoutEventPublisherProvider,
      Provider<LogoutEventHandler> logoutEventHandlerProvider,
      Provider<HomeNavigator> homeNavigatorProvider,
      Provider<CustomerServiceWebViewNavigator> customerServiceWebViewNavigatorProvider,
      Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider) {
    return new VerifiedPhoneNumberUsageLearnMoreActivity_MembersInjector(logoutEventPublisherProvider, logoutEventHandlerProvider, homeNavigatorProvider, customerServiceWebViewNavigatorProvider, deleteAccountNavigatorProvider);
  }

  @Override
  public void injectMembers(VerifiedPhoneNumberUsageLearnMoreActivity instance) {
    // The fields are assigned in declaration order. Each provider is read once per injectMembers
    // call, and a provider that throws leaves the later fields unset.
    injectLogoutEventPublisher(instance, logoutEventPublisherProvider.get());
    injectLogoutEventHandler(instance, logoutEventHandlerProvider.get());
    injectHomeNavigator(instance, homeNavigatorProvider.get());
    // DoubleCheck.lazy wraps the provider instead of calling it. The first get on the Lazy
    // resolves the navigator, and later calls return that same instance.
    injectCustomerServiceWebViewNavigator(instance, DoubleCheck.lazy(customerServiceWebViewNavigatorProvider));
    injectDeleteAccountNavigator(instance, deleteAccountNavigatorProvider.get());
  }

  // The annotation records which activity field this helper targets. The assignment does no null
  // check, so a null argument leaves the field null.
  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreActivity.logoutEventPublisher")
  public static void injectLogoutEventPublisher(
      VerifiedPhoneNumberUsageLearnMoreActivity instance, LogoutEventPublisher logoutEventPublisher) {
    instance.logoutEventPublisher = logoutEventPublisher;
  }

  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreActivity.logoutEventHandler")
  public static void injectLogoutEventHandler(VerifiedPhoneNumberUsageLearnMoreActivity instance,
      LogoutEventHandler logoutEventHandler) {
    instance.logoutEventHandler = logoutEventHandler;
  }

  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreActivity.homeNavigator")
  public static void injectHomeNavigator(VerifiedPhoneNumberUsageLearnMoreActivity instance,
      HomeNavigator homeNavigator) {
    instance.homeNavigator = homeNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreActivity.customerServiceWebViewNavigator")
  public static void injectCustomerServiceWebViewNavigator(
      VerifiedPhoneNumberUsageLearnMoreActivity instance,
      Lazy<CustomerServiceWebViewNavigator> customerServiceWebViewNavigator) {
    // The activity receives the Lazy wrapper, not the navigator, so code in the activity must call
    // get to reach it.
    instance.customerServiceWebViewNavigator = customerServiceWebViewNavigator;
  }

  @InjectedFieldSignature("fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreActivity.deleteAccountNavigator")
  public static void injectDeleteAccountNavigator(
      VerifiedPhoneNumberUsageLearnMoreActivity instance,
      DeleteAccountNavigator deleteAccountNavigator) {
    // This is the last assignment in injectMembers, so once it returns all five fields have been
    // set.
    instance.deleteAccountNavigator = deleteAccountNavigator;
  }
}
