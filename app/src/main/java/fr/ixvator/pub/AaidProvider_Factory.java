/*
 * Supplies AaidProvider instances built from a Context taken from the injected provider each time
 * get() runs, so every call yields a new AaidProvider.
 */
package fr.ixvator.pub;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AaidProvider_Factory implements Factory<AaidProvider> {
  private final Provider<Context> contextProvider;

  public AaidProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AaidProvider get() {
    return new AaidProvider(contextProvider.get());
  }

  public static AaidProvider_Factory create(Provider<Context> contextProvider) {
    return new AaidProvider_Factory(contextProvider);
  }

  /**
   * Builds directly from a given Context, without going through any provider.
   */
  public static AaidProvider newAaidProvider(Context context) {
    return new AaidProvider(context);
  }
}
