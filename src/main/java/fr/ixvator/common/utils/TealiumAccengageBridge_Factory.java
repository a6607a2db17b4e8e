/*
 * Dagger factory that builds a TealiumAccengageBridge from an application Context and a Gson
 * instance.
 */
package fr.ixvator.common.utils;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TealiumAccengageBridge_Factory implements Factory<TealiumAccengageBridge> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Gson> gsonProvider;

  public TealiumAccengageBridge_Factory(Provider<Context> applicationContextProvider,
      Provider<Gson> gsonProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Pulls a value from each provider on every call and constructs a new bridge; nothing is cached
   * here.
   */
  @Override
  public TealiumAccengageBridge get() {
    return newTealiumAccengageBridge(applicationContextProvider.get(), gsonProvider.get());
  }

  public static TealiumAccengageBridge_Factory create(
      Provider<Context> applicationContextProvider, Provider<Gson> gsonProvider) {
    return new TealiumAccengageBridge_Factory(applicationContextProvider, gsonProvider);
  }

  /**
   * Calls the constructor directly, so it can be used without providers when the arguments are
   * already at hand.
   */
  public static TealiumAccengageBridge newTealiumAccengageBridge(Context applicationContext,
      Gson gson) {
    return new TealiumAccengageBridge(applicationContext, gson);
  }
}
