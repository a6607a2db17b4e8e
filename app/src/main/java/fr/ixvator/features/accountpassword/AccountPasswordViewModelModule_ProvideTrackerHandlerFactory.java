/*
 * Connects AccountPasswordViewModelModule.provideTrackerHandler to the injection graph. The
 * factory holds the module and a provider of AccountPasswordTracker. Each get resolves a tracker
 * and asks the module to turn it into an AccountPasswordTrackerHandler. The static
 * provideTrackerHandler can also be called directly with a ready module and tracker.
 */
package fr.ixvator.features.accountpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.accountpassword.tracker.AccountPasswordTracker;
import fr.ixvator.features.accountpassword.tracker.AccountPasswordTrackerHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountPasswordViewModelModule_ProvideTrackerHandlerFactory implements Factory<AccountPasswordTrackerHandler> {
  public final AccountPasswordViewModelModule module;

  public final Provider<AccountPasswordTracker> trackerProvider;

  public AccountPasswordViewModelModule_ProvideTrackerHandlerFactory(
      AccountPasswordViewModelModule module, Provider<AccountPasswordTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AccountPasswordTrackerHandler get() {
    // A tracker is requested from its provider on every get, so whether handlers share one tracker
    // depends on how that provider is bound.
    return provideTrackerHandler(module, trackerProvider.get());
  }

  public static AccountPasswordViewModelModule_ProvideTrackerHandlerFactory create(
      AccountPasswordViewModelModule module, Provider<AccountPasswordTracker> trackerProvider) {
    return new AccountPasswordViewModelModule_ProvideTrackerHandlerFactory(module, trackerProvider);
  }

  public static AccountPasswordTrackerHandler provideTrackerHandler(
      AccountPasswordViewModelModule instance, AccountPasswordTracker tracker) {
    // If the module method returns null, this fails at once with an exception instead of letting
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackerHandler(tracker));
  }
}
