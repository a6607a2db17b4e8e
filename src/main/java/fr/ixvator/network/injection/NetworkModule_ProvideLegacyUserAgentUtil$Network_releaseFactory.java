/*
 * Supplies LegacyUserAgentUtil by passing the Android Context from its provider to NetworkModule.
 * get() resolves the context again on each call, and the static proxy rejects a null result.
 */
package fr.ixvator.network.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.network.legacy.LegacyUserAgentUtil;

import javax.inject.Provider;

public final class NetworkModule_ProvideLegacyUserAgentUtil$Network_releaseFactory implements Factory<LegacyUserAgentUtil> {
  private final NetworkModule module;

  /**
   * Which Context is passed depends on the binding that supplies this provider, not on this
   * factory.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideLegacyUserAgentUtil$Network_releaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyUserAgentUtil get() {
    // No LegacyUserAgentUtil is kept, so each call builds through the module method again.
    return proxyProvideLegacyUserAgentUtil$Network_release(module, contextProvider.get());
  }

  public static NetworkModule_ProvideLegacyUserAgentUtil$Network_releaseFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideLegacyUserAgentUtil$Network_releaseFactory(module, contextProvider);
  }

  public static LegacyUserAgentUtil proxyProvideLegacyUserAgentUtil$Network_release(
      NetworkModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideLegacyUserAgentUtil$Network_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
