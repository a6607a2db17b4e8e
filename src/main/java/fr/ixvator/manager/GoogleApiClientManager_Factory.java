/*
 * Dagger factory for GoogleApiClientManager. get() takes a Context from the provider and builds a
 * new manager on each call; nothing here caches the result.
 */
package fr.ixvator.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleApiClientManager_Factory implements Factory<GoogleApiClientManager> {
  private final Provider<Context> contextProvider;

  public GoogleApiClientManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleApiClientManager get() {
    return newGoogleApiClientManager(contextProvider.get());
  }

  public static GoogleApiClientManager_Factory create(Provider<Context> contextProvider) {
    return new GoogleApiClientManager_Factory(contextProvider);
  }

  public static GoogleApiClientManager newGoogleApiClientManager(Context context) {
    return new GoogleApiClientManager(context);
  }
}
