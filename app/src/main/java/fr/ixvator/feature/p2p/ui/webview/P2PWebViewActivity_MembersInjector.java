/*
 * Sets the event bus field of a P2PWebViewActivity. injectMembers takes one EventBus from the
 * provider stored at construction and passes it to the static injectEventBus, which writes the
 * activity's package-visible field directly.
 */
package fr.ixvator.feature.p2p.ui.webview;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class P2PWebViewActivity_MembersInjector implements MembersInjector<P2PWebViewActivity> {
  private final Provider<EventBus> eventBusProvider;

  public P2PWebViewActivity_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<P2PWebViewActivity> create(Provider<EventBus> eventBusProvider) {
    return new P2PWebViewActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(P2PWebViewActivity instance) {
    // The provider is asked on every injection, so whether activities share one bus depends on how
    // the provider is scoped.
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(P2PWebViewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
