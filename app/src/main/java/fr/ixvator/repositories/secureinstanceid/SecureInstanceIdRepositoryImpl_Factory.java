/*
 * Builds SecureInstanceIdRepositoryImpl instances for Dagger from a single
 * SharedPreferencesManager provider. The component either keeps a factory from create and calls
 * get, which resolves the provider and forwards to newInstance, or calls newInstance directly with
 * a dependency it already holds.
 */
package fr.ixvator.repositories.secureinstanceid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SecureInstanceIdRepositoryImpl_Factory implements Factory<SecureInstanceIdRepositoryImpl> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SecureInstanceIdRepositoryImpl_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SecureInstanceIdRepositoryImpl get() {
    // Each call asks the provider afresh and builds a new repository every time, so whether the
    // manager is shared depends on how that binding is scoped.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static SecureInstanceIdRepositoryImpl_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SecureInstanceIdRepositoryImpl_Factory(sharedPreferencesManagerProvider);
  }

  public static SecureInstanceIdRepositoryImpl newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new SecureInstanceIdRepositoryImpl(sharedPreferencesManager);
  }
}
