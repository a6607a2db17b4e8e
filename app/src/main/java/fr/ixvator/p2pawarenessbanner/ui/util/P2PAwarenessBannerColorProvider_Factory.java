/*
 * Dagger factory that builds a P2PAwarenessBannerColorProvider from a Context, which it pulls from
 * the held provider each time get() runs.
 */
package fr.ixvator.p2pawarenessbanner.ui.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class P2PAwarenessBannerColorProvider_Factory implements Factory<P2PAwarenessBannerColorProvider> {
  private final Provider<Context> contextProvider;

  public P2PAwarenessBannerColorProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public P2PAwarenessBannerColorProvider get() {
    // Each call builds a new color provider; any scoping or reuse is left to whatever wraps this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static P2PAwarenessBannerColorProvider_Factory create(Provider<Context> contextProvider) {
    return new P2PAwarenessBannerColorProvider_Factory(contextProvider);
  }

  public static P2PAwarenessBannerColorProvider newInstance(Context context) {
    return new P2PAwarenessBannerColorProvider(context);
  }
}
