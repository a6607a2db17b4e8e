/*
 * Dagger factory for BeltaNexViewModel.Factory; create wraps a tracker provider, and get()
 * resolves that provider and forwards the tracker to newInstance.
 */
package fr.ixvator.features.legacy.login.ui.beltanex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.accountcore.tracking.AccountCreationTracker;

import javax.inject.Provider;

/**
 * Builds a new BeltaNexViewModel.Factory on every get(), reading the tracker from its provider
 * each time.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BeltaNexViewModel_Factory_Factory implements Factory<BeltaNexViewModel.Factory> {
  // Only the provider is kept, so no AccountCreationTracker is obtained until get() is called.
  private final Provider<AccountCreationTracker> accountCreationTrackerProvider;

  public BeltaNexViewModel_Factory_Factory(
      Provider<AccountCreationTracker> accountCreationTrackerProvider) {
    this.accountCreationTrackerProvider = accountCreationTrackerProvider;
  }

  @Override
  public BeltaNexViewModel.Factory get() {
    return newInstance(accountCreationTrackerProvider.get());
  }

  // Returns a fresh wrapper on each call; there is no shared factory instance here.
  public static BeltaNexViewModel_Factory_Factory create(
      Provider<AccountCreationTracker> accountCreationTrackerProvider) {
    return new BeltaNexViewModel_Factory_Factory(accountCreationTrackerProvider);
  }

  // Direct construction path that takes an already resolved tracker and bypasses the provider.
  public static BeltaNexViewModel.Factory newInstance(
      AccountCreationTracker accountCreationTracker) {
    return new BeltaNexViewModel.Factory(accountCreationTracker);
  }
}
