/*
 * Dagger-generated factory that builds SharedPrefsTokenProvider.Impl from a
 * SharedPreferencesManager. It has no qualifier or scope metadata, so the plain
 * SharedPreferencesManager binding is injected. The constructor only keeps the provider. Each get
 * resolves the manager and passes it to newInstance, which calls the Impl constructor.
 */
package fr.ixvator.libraries.tokenprovider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SharedPrefsTokenProvider_Impl_Factory implements Factory<SharedPrefsTokenProvider.Impl> {
  /**
   * Held as a Provider so the manager is only requested when an Impl is actually built.
   */
  public final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public SharedPrefsTokenProvider_Impl_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public SharedPrefsTokenProvider.Impl get() {
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static SharedPrefsTokenProvider_Impl_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new SharedPrefsTokenProvider_Impl_Factory(sharedPreferencesManagerProvider);
  }

  /**
   * Bypasses the provider; the given manager goes straight to the Impl constructor.
   */
  public static SharedPrefsTokenProvider.Impl newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new SharedPrefsTokenProvider.Impl(sharedPreferencesManager);
  }
}
