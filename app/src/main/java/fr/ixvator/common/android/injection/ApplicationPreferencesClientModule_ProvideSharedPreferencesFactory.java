/*
 * Supplies a SharedPreferences instance by calling the client module's `provideSharedPreferences`
 * with the application Context. The constructor and `create` only store the module and the Context
 * provider, so nothing is built until `get` runs. `get` then resolves the Context and passes both
 * values to the static helper, which rejects a null result.
 */
package fr.ixvator.common.android.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.common.android.sharedpreferences.ApplicationPreferencesProvider",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class ApplicationPreferencesClientModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final ApplicationPreferencesClientModule module;

  public final Provider<Context> contextProvider;

  public ApplicationPreferencesClientModule_ProvideSharedPreferencesFactory(
      ApplicationPreferencesClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // Nothing is cached here: each call fetches the Context again and invokes the module method
  // anew.
  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static ApplicationPreferencesClientModule_ProvideSharedPreferencesFactory create(
      ApplicationPreferencesClientModule module, Provider<Context> contextProvider) {
    return new ApplicationPreferencesClientModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  // Static so a caller already holding a module instance and a Context can get the preferences
  // without building a factory.
  public static SharedPreferences provideSharedPreferences(
      ApplicationPreferencesClientModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
