/*
 * Supplies SharedPreferences to Dagger through the static P2PModule.provideP2PSharedPreferences,
 * using a Context from its provider. get() resolves the Context on every call and passes it to the
 * static proxy, which refuses a null result.
 */
package fr.ixvator.feature.p2p.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class P2PModule_ProvideP2PSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public P2PModule_ProvideP2PSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A new Context lookup and provide call happen on every get(), because this factory stores no
    // result.
    return proxyProvideP2PSharedPreferences(contextProvider.get());
  }

  public static P2PModule_ProvideP2PSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new P2PModule_ProvideP2PSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvideP2PSharedPreferences(Context context) {
    // checkNotNull turns a null return from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(P2PModule.provideP2PSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
