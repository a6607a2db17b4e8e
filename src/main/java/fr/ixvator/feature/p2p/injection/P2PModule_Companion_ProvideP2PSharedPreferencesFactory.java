/*
 * Supplies SharedPreferences to Dagger through provideP2PSharedPreferences on a
 * P2PModule.Companion instance, using a Context from its provider. get() resolves the Context on
 * each call and passes it to the static proxy. The proxy calls the companion and refuses a null
 * result.
 */
package fr.ixvator.feature.p2p.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class P2PModule_Companion_ProvideP2PSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final P2PModule.Companion module;

  private final Provider<Context> contextProvider;

  public P2PModule_Companion_ProvideP2PSharedPreferencesFactory(P2PModule.Companion module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched anew on every call, so each get() invokes the companion again.
    return proxyProvideP2PSharedPreferences(module, contextProvider.get());
  }

  public static P2PModule_Companion_ProvideP2PSharedPreferencesFactory create(
      P2PModule.Companion module, Provider<Context> contextProvider) {
    return new P2PModule_Companion_ProvideP2PSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideP2PSharedPreferences(P2PModule.Companion instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message when the companion returns
    // null.
    return Preconditions.checkNotNull(instance.provideP2PSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
