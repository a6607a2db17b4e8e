/*
 * Supplies LBCUserAgentUtil objects to Dagger: get() asks the stored Context provider for a
 * Context and hands it to newLBCUserAgentUtil, which calls the constructor.
 */
package fr.ixvator.network.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LBCUserAgentUtil_Factory implements Factory<LBCUserAgentUtil> {
  private final Provider<Context> contextProvider;

  public LBCUserAgentUtil_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LBCUserAgentUtil get() {
    // Nothing is cached here, so each get() call builds a fresh object around whatever Context the
    // provider returns.
    return newLBCUserAgentUtil(contextProvider.get());
  }

  public static LBCUserAgentUtil_Factory create(Provider<Context> contextProvider) {
    return new LBCUserAgentUtil_Factory(contextProvider);
  }

  public static LBCUserAgentUtil newLBCUserAgentUtil(Context context) {
    return new LBCUserAgentUtil(context);
  }
}
