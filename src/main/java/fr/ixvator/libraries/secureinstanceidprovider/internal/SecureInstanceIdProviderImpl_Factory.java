/*
 * Builds SecureInstanceIdProviderImpl from a single SharedPreferencesManager obtained through a
 * provider. get() resolves the provider when called and constructs a new instance through
 * newInstance, so nothing here shares or caches the result between calls.
 */
package fr.ixvator.libraries.secureinstanceidprovider.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureInstanceIdProviderImpl_Factory implements Factory<SecureInstanceIdProviderImpl> {
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SecureInstanceIdProviderImpl_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SecureInstanceIdProviderImpl get() {
    // The SharedPreferencesManager is fetched when get() runs, not when the factory is built, so
    // the factory can exist before that dependency can be produced.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static SecureInstanceIdProviderImpl_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SecureInstanceIdProviderImpl_Factory(sharedPreferencesManagerProvider);
  }

  public static SecureInstanceIdProviderImpl newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new SecureInstanceIdProviderImpl(sharedPreferencesManager);
  }
}
