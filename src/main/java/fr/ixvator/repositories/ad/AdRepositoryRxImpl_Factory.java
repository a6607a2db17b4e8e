/*
 * Creates AdRepositoryRxImpl objects by pulling an AdRepository and an EventBus from their
 * injected providers each time get() is called. Each call therefore returns a new instance.
 */
package fr.ixvator.repositories.ad;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AdRepositoryRxImpl_Factory implements Factory<AdRepositoryRxImpl> {
  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  public AdRepositoryRxImpl_Factory(Provider<AdRepository> adRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AdRepositoryRxImpl get() {
    // Argument order follows the constructor: repository, then event bus.
    return new AdRepositoryRxImpl(adRepositoryProvider.get(), eventBusProvider.get());
  }

  public static AdRepositoryRxImpl_Factory create(Provider<AdRepository> adRepositoryProvider,
      Provider<EventBus> eventBusProvider) {
    return new AdRepositoryRxImpl_Factory(adRepositoryProvider, eventBusProvider);
  }

  /**
   * Builds without providers when both dependencies are already at hand.
   */
  public static AdRepositoryRxImpl newAdRepositoryRxImpl(AdRepository adRepository,
      EventBus eventBus) {
    return new AdRepositoryRxImpl(adRepository, eventBus);
  }
}
