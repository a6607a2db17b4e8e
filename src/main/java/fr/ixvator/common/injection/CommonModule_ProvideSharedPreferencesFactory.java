/*
 * Produces SharedPreferences by passing a Context from the appContextProvider to
 * CommonModule.provideSharedPreferences. get fetches the context and calls the module again each
 * time, so whether the same preferences object comes back depends on the module method. The static
 * proxy lets callers supply the module and context directly.
 */
package fr.ixvator.common.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CommonModule module;

  private final Provider<Context> appContextProvider;

  public CommonModule_ProvideSharedPreferencesFactory(CommonModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return proxyProvideSharedPreferences(module, appContextProvider.get());
  }

  public static CommonModule_ProvideSharedPreferencesFactory create(CommonModule module,
      Provider<Context> appContextProvider) {
    return new CommonModule_ProvideSharedPreferencesFactory(module, appContextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(CommonModule instance,
      Context appContext) {
    // A null SharedPreferences from the module throws a NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
