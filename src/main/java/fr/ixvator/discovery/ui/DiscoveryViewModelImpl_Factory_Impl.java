/*
 * Adapts DiscoveryViewModelImpl_Factory to the DiscoveryViewModelImpl.Factory interface,
 * forwarding each create call and its SavedStateHandle to the delegate's get.
 */
package fr.ixvator.discovery.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoveryViewModelImpl_Factory_Impl implements DiscoveryViewModelImpl.Factory {
  private final DiscoveryViewModelImpl_Factory delegateFactory;

  DiscoveryViewModelImpl_Factory_Impl(DiscoveryViewModelImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DiscoveryViewModelImpl create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  // InstanceFactory wraps a single adapter, so every get on the returned provider yields that same
  // adapter, while view models are still built afresh on each create call.
  public static Provider<DiscoveryViewModelImpl.Factory> create(
      DiscoveryViewModelImpl_Factory delegateFactory) {
    return InstanceFactory.create(new DiscoveryViewModelImpl_Factory_Impl(delegateFactory));
  }
}
