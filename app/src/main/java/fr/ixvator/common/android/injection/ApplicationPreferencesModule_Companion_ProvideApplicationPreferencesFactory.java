/*
 * Supplies the SharedPreferences bound as application preferences by delegating to the companion
 * of ApplicationPreferencesModule. It passes the application Context and an Optional
 * SharedPreferences from another binding. `get` pulls both values from their providers at call
 * time, Context first, and passes them to the static helper. That helper turns a null result into
 * an error through `checkNotNullFromProvides`.
 */
package fr.ixvator.common.android.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.common.android.sharedpreferences.ApplicationPreferences",
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "fr.ixvator.common.android.sharedpreferences.ApplicationPreferencesProvider"
})
@DaggerGenerated
public final class ApplicationPreferencesModule_Companion_ProvideApplicationPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  // The Optional lets the incoming preferences be absent; what is returned in the empty case is
  // decided by the companion method, not here.
  public final Provider<Optional<SharedPreferences>> sharedPreferencesProvider;

  public ApplicationPreferencesModule_Companion_ProvideApplicationPreferencesFactory(
      Provider<Context> contextProvider,
      Provider<Optional<SharedPreferences>> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // No caching happens in this factory; every call resolves both inputs again and asks the
  // companion for a result.
  @Override
  public SharedPreferences get() {
    return provideApplicationPreferences(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationPreferencesModule_Companion_ProvideApplicationPreferencesFactory create(
      Provider<Context> contextProvider,
      Provider<Optional<SharedPreferences>> sharedPreferencesProvider) {
    return new ApplicationPreferencesModule_Companion_ProvideApplicationPreferencesFactory(contextProvider, sharedPreferencesProvider);
  }

  // Static so callers that already hold both values can obtain the preferences without
  // constructing a factory.
  public static SharedPreferences provideApplicationPreferences(Context context,
      Optional<SharedPreferences> sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(ApplicationPreferencesModule.Companion.provideApplicationPreferences(context, sharedPreferences));
  }
}
