/*
 * Creates a new UriProvider around a Context taken from the held provider on each get() call.
 * newUriProvider() does the same for callers that already hold a Context.
 */
package fr.ixvator.feature.newdeposit.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UriProvider_Factory implements Factory<UriProvider> {
  private final Provider<Context> applicationContextProvider;

  public UriProvider_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public UriProvider get() {
    // The Context is fetched on every call, so the provider decides whether all UriProvider
    // instances share one Context.
    return newUriProvider(applicationContextProvider.get());
  }

  public static UriProvider_Factory create(Provider<Context> applicationContextProvider) {
    return new UriProvider_Factory(applicationContextProvider);
  }

  public static UriProvider newUriProvider(Context applicationContext) {
    return new UriProvider(applicationContext);
  }
}
