/*
 * Builds P2PVersionRepositoryImpl for Dagger from two providers, one for P2PRemoteApiService and
 * one for SharedPreferences. create wraps the providers, and get resolves both and passes them to
 * the static newP2PVersionRepositoryImpl, which calls the constructor.
 */
package fr.ixvator.feature.p2p.versionning;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class P2PVersionRepositoryImpl_Factory implements Factory<P2PVersionRepositoryImpl> {
  private final Provider<P2PRemoteApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public P2PVersionRepositoryImpl_Factory(Provider<P2PRemoteApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public P2PVersionRepositoryImpl get() {
    // Both providers are asked again on every call and a new repository is built each time;
    // whether instances are shared depends on how the providers themselves are scoped.
    return newP2PVersionRepositoryImpl(apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static P2PVersionRepositoryImpl_Factory create(
      Provider<P2PRemoteApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new P2PVersionRepositoryImpl_Factory(apiServiceProvider, sharedPreferencesProvider);
  }

  public static P2PVersionRepositoryImpl newP2PVersionRepositoryImpl(
      P2PRemoteApiService apiService, SharedPreferences sharedPreferences) {
    return new P2PVersionRepositoryImpl(apiService, sharedPreferences);
  }
}
