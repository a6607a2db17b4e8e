/*
 * Sets the three injected fields of AccountPhoneNumberPartActivity from providers that are stored
 * at construction. injectMembers resolves the tracker handler and the nav host right away by
 * calling get() on their providers. The verified-usage navigator is instead wrapped in a Lazy, so
 * it is built only when the activity first asks for it. Each static inject method writes exactly
 * one field and can be called without an injector instance.
 */
package fr.ixvator.features.accountphonenumberpart;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.accountphonenumberpart.tracker.AccountPhoneNumberPartTrackerHandler;
import fr.ixvator.features.verifiedphonenumberusage.VerifiedPhoneNumberUsageNavigator;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberPartActivity_MembersInjector implements MembersInjector<AccountPhoneNumberPartActivity> {
  public final Provider<AccountPhoneNumberPartTrackerHandler> trackerHandlerProvider;

  public final Provider<AccountPhoneNumberPartNavHost> accountPhoneNumberPartNavHostProvider;

  public final Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until injectMembers
   * runs.
   */
  public AccountPhoneNumberPartActivity_MembersInjector(
      Provider<AccountPhoneNumberPartTrackerHandler> trackerHandlerProvider,
      Provider<AccountPhoneNumberPartNavHost> accountPhoneNumberPartNavHostProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorProvider) {
    this.trackerHandlerProvider = trackerHandlerProvider;
    this.accountPhoneNumberPartNavHostProvider = accountPhoneNumberPartNavHostProvider;
    this.verifiedPhoneNumberUsageNavigatorProvider = verifiedPhoneNumberUsageNavigatorProvider;
  }

  /**
   * Static equivalent of the constructor, with the same arguments in the same order.
   */
  public static MembersInjector<AccountPhoneNumberPartActivity> create(
      Provider<AccountPhoneNumberPartTrackerHandler> trackerHandlerProvider,
      Provider<AccountPhoneNumberPartNavHost> accountPhoneNumberPartNavHostProvider,
      Provider<VerifiedPhoneNumberUsageNavigator> verifiedPhoneNumberUsageNavigatorProvider) {
    return new AccountPhoneNumberPartActivity_MembersInjector(trackerHandlerProvider, accountPhoneNumberPartNavHostProvider, verifiedPhoneNumberUsageNavigatorProvider);
  }

  @Override
  public void injectMembers(AccountPhoneNumberPartActivity instance) {
    // The provider is resolved immediately, so an error while building the tracker handler
    // surfaces during injection rather than on first use.
    injectTrackerHandler(instance, trackerHandlerProvider.get());
    injectAccountPhoneNumberPartNavHost(instance, accountPhoneNumberPartNavHostProvider.get());
    // DoubleCheck.lazy memoizes: the first Lazy.get() calls the provider, and later calls return
    // that same instance, so the navigator is created at most once for this activity.
    injectLazyVerifiedPhoneNumberUsageNavigator(instance, DoubleCheck.lazy(verifiedPhoneNumberUsageNavigatorProvider));
  }

  /**
   * The annotation names the activity field this setter targets; the direct assignment below
   * compiles only because that field is not private.
   */
  @InjectedFieldSignature("fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartActivity.trackerHandler")
  public static void injectTrackerHandler(AccountPhoneNumberPartActivity instance,
      AccountPhoneNumberPartTrackerHandler trackerHandler) {
    instance.trackerHandler = trackerHandler;
  }

  @InjectedFieldSignature("fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartActivity.accountPhoneNumberPartNavHost")
  public static void injectAccountPhoneNumberPartNavHost(AccountPhoneNumberPartActivity instance,
      AccountPhoneNumberPartNavHost accountPhoneNumberPartNavHost) {
    instance.accountPhoneNumberPartNavHost = accountPhoneNumberPartNavHost;
  }

  /**
   * Receives the Lazy wrapper rather than the navigator itself, so assigning it builds nothing.
   */
  @InjectedFieldSignature("fr.ixvator.features.accountphonenumberpart.AccountPhoneNumberPartActivity.lazyVerifiedPhoneNumberUsageNavigator")
  public static void injectLazyVerifiedPhoneNumberUsageNavigator(
      AccountPhoneNumberPartActivity instance,
      Lazy<VerifiedPhoneNumberUsageNavigator> lazyVerifiedPhoneNumberUsageNavigator) {
    instance.lazyVerifiedPhoneNumberUsageNavigator = lazyVerifiedPhoneNumberUsageNavigator;
  }
}
