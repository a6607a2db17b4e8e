/*
 * Supplies LBCInboxRouting objects whose only dependency is an EventBus, fetched from the held
 * provider on each get and passed to the constructor; newLBCInboxRouting does the same from a
 * ready bus.
 */
package fr.ixvator.feature.contact.routing;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LBCInboxRouting_Factory implements Factory<LBCInboxRouting> {
  private final Provider<EventBus> eventBusProvider;

  public LBCInboxRouting_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LBCInboxRouting get() {
    return new LBCInboxRouting(eventBusProvider.get());
  }

  public static LBCInboxRouting_Factory create(Provider<EventBus> eventBusProvider) {
    return new LBCInboxRouting_Factory(eventBusProvider);
  }

  public static LBCInboxRouting newLBCInboxRouting(EventBus eventBus) {
    return new LBCInboxRouting(eventBus);
  }
}
