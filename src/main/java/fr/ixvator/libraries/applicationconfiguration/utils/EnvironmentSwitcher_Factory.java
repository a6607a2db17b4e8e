/*
 * Creates a new EnvironmentSwitcher on each request from a Context and a SharedPreferencesManager
 * supplied by two providers. create only stores the providers, and nothing is built until get,
 * which fetches both values and passes them to newInstance.
 */
package fr.ixvator.libraries.applicationconfiguration.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager;

import javax.inject.Provider;

@DaggerGenerated
public final class EnvironmentSwitcher_Factory implements Factory<EnvironmentSwitcher> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public EnvironmentSwitcher_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public EnvironmentSwitcher get() {
    // The context provider is read before the preferences manager provider, and no result is kept
    // between calls.
    return newInstance(contextProvider.get(), sharedPreferencesManagerProvider.get());
  }

  public static EnvironmentSwitcher_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new EnvironmentSwitcher_Factory(contextProvider, sharedPreferencesManagerProvider);
  }

  /**
   * Lets callers build the switcher directly from values they already hold, without going through
   * the providers.
   */
  public static EnvironmentSwitcher newInstance(Context context,
      SharedPreferencesManager sharedPreferencesManager) {
    return new EnvironmentSwitcher(context, sharedPreferencesManager);
  }
}
