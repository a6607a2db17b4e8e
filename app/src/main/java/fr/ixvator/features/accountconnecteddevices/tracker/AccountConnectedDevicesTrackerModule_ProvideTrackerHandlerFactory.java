/*
 * Dagger factory that builds a ConnectedDevicesTrackerHandler by passing an
 * AccountConnectedDevicesTracker, fetched from its provider on each get call, into the module's
 * provideTrackerHandler method. The static provideTrackerHandler helper makes the module call and
 * rejects a null result through Preconditions.checkNotNullFromProvides, so the instance path and
 * direct static callers share the same null check.
 */
package fr.ixvator.features.accountconnecteddevices.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountConnectedDevicesTrackerModule_ProvideTrackerHandlerFactory implements Factory<ConnectedDevicesTrackerHandler> {
  public final AccountConnectedDevicesTrackerModule module;

  public final Provider<AccountConnectedDevicesTracker> trackerProvider;

  public AccountConnectedDevicesTrackerModule_ProvideTrackerHandlerFactory(
      AccountConnectedDevicesTrackerModule module,
      Provider<AccountConnectedDevicesTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ConnectedDevicesTrackerHandler get() {
    // Nothing is cached here: each get fetches a tracker and calls the module method again, so any
    // reuse depends on the provider and the module.
    return provideTrackerHandler(module, trackerProvider.get());
  }

  public static AccountConnectedDevicesTrackerModule_ProvideTrackerHandlerFactory create(
      AccountConnectedDevicesTrackerModule module,
      Provider<AccountConnectedDevicesTracker> trackerProvider) {
    return new AccountConnectedDevicesTrackerModule_ProvideTrackerHandlerFactory(module, trackerProvider);
  }

  public static ConnectedDevicesTrackerHandler provideTrackerHandler(
      AccountConnectedDevicesTrackerModule instance, AccountConnectedDevicesTracker tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerHandler(tracker));
  }
}
