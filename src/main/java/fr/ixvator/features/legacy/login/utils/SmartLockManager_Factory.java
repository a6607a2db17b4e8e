/*
 * Dagger factory for SmartLockManager: get() fetches a GoogleApiClientManager from the stored
 * provider and passes it to newInstance, which invokes the constructor.
 */
package fr.ixvator.features.legacy.login.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.common.android.purgatory.manager.GoogleApiClientManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SmartLockManager_Factory implements Factory<SmartLockManager> {
  // Read on every get(), so each manager built receives whatever the provider yields at that
  // moment.
  private final Provider<GoogleApiClientManager> googleApiClientManagerProvider;

  public SmartLockManager_Factory(
      Provider<GoogleApiClientManager> googleApiClientManagerProvider) {
    this.googleApiClientManagerProvider = googleApiClientManagerProvider;
  }

  @Override
  public SmartLockManager get() {
    return newInstance(googleApiClientManagerProvider.get());
  }

  // Allocates a new factory on each call and wraps the given provider unchanged.
  public static SmartLockManager_Factory create(
      Provider<GoogleApiClientManager> googleApiClientManagerProvider) {
    return new SmartLockManager_Factory(googleApiClientManagerProvider);
  }

  // Builds a SmartLockManager from a manager the caller already holds, skipping the provider.
  public static SmartLockManager newInstance(GoogleApiClientManager googleApiClientManager) {
    return new SmartLockManager(googleApiClientManager);
  }
}
