/*
 * Supplies an AccountPhoneNumberPartTrackerHandler to Dagger by forwarding to the module's
 * provideTrackerHandler method. The factory keeps the module instance and a provider for the
 * tracker. Each get() call pulls a tracker from that provider and passes it, with the module, to
 * the static provideTrackerHandler.
 */
package fr.ixvator.features.accountphonenumberpart.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPhoneNumberPartTrackerModule_ProvideTrackerHandlerFactory implements Factory<AccountPhoneNumberPartTrackerHandler> {
  public final AccountPhoneNumberPartTrackerModule module;

  public final Provider<AccountPhoneNumberPartTracker> trackerProvider;

  public AccountPhoneNumberPartTrackerModule_ProvideTrackerHandlerFactory(
      AccountPhoneNumberPartTrackerModule module,
      Provider<AccountPhoneNumberPartTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AccountPhoneNumberPartTrackerHandler get() {
    // A tracker is requested from the provider on every call, so whether handlers share one
    // tracker depends on how that provider is scoped.
    return provideTrackerHandler(module, trackerProvider.get());
  }

  public static AccountPhoneNumberPartTrackerModule_ProvideTrackerHandlerFactory create(
      AccountPhoneNumberPartTrackerModule module,
      Provider<AccountPhoneNumberPartTracker> trackerProvider) {
    return new AccountPhoneNumberPartTrackerModule_ProvideTrackerHandlerFactory(module, trackerProvider);
  }

  public static AccountPhoneNumberPartTrackerHandler provideTrackerHandler(
      AccountPhoneNumberPartTrackerModule instance,
      AccountPhoneNumberPartTracker tracker) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerHandler(tracker));
  }
}
