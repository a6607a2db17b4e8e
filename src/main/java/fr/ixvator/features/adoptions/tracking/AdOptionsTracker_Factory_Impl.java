/*
 * Implements AdOptionsTracker.Factory by forwarding each create call, with its SavedStateHandle,
 * to an AdOptionsTracker_Factory. The static methods wrap one such Impl in an InstanceFactory so
 * it can be injected wherever a provider of AdOptionsTracker.Factory is needed.
 */
package fr.ixvator.features.adoptions.tracking;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsTracker_Factory_Impl implements AdOptionsTracker.Factory {
  public final AdOptionsTracker_Factory delegateFactory;

  public AdOptionsTracker_Factory_Impl(AdOptionsTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AdOptionsTracker create(SavedStateHandle handle) {
    // Each create builds a new tracker via the delegate's get.
    return delegateFactory.get(handle);
  }

  public static Provider<AdOptionsTracker.Factory> create(AdOptionsTracker_Factory delegateFactory) {
    // InstanceFactory returns this same Impl object on every get, so all injectors share one
    // factory.
    return InstanceFactory.create(new AdOptionsTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Same wrapper as create, but typed as dagger.internal.Provider for callers that expect that
   * type.
   */
  public static dagger.internal.Provider<AdOptionsTracker.Factory> createFactoryProvider(
      AdOptionsTracker_Factory delegateFactory) {
    return InstanceFactory.create(new AdOptionsTracker_Factory_Impl(delegateFactory));
  }
}
