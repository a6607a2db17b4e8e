/*
 * Dagger factory for PubLifecycleCallbacks: get() resolves an InterstitialManager from its
 * provider at call time and wraps it in a new callbacks object. create() offers the provider-based
 * path and newPubLifecycleCallbacks() the direct construction path.
 */
package fr.ixvator.usecases.pub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PubLifecycleCallbacks_Factory implements Factory<PubLifecycleCallbacks> {
  private final Provider<InterstitialManager> interstitialManagerProvider;

  public PubLifecycleCallbacks_Factory(
      Provider<InterstitialManager> interstitialManagerProvider) {
    this.interstitialManagerProvider = interstitialManagerProvider;
  }

  @Override
  public PubLifecycleCallbacks get() {
    // Each call builds a new callbacks instance.
    return newPubLifecycleCallbacks(interstitialManagerProvider.get());
  }

  public static PubLifecycleCallbacks_Factory create(
      Provider<InterstitialManager> interstitialManagerProvider) {
    return new PubLifecycleCallbacks_Factory(interstitialManagerProvider);
  }

  public static PubLifecycleCallbacks newPubLifecycleCallbacks(
      InterstitialManager interstitialManager) {
    return new PubLifecycleCallbacks(interstitialManager);
  }
}
