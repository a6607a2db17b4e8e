/*
 * Fills a P2PWebView's token provider and event bus fields. injectMembers fetches one instance
 * from each provider and hands it to the matching static setter, token provider first and event
 * bus second. The setters assign the fields directly, with no checks.
 */
package fr.ixvator.feature.p2p.ui.webview;

import dagger.MembersInjector;

import fr.ixvator.libraries.tokenprovider.TokenProvider;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class P2PWebView_MembersInjector implements MembersInjector<P2PWebView> {
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<EventBus> eventBusProvider;

  public P2PWebView_MembersInjector(Provider<TokenProvider> tokenProvider,
      Provider<EventBus> eventBusProvider) {
    this.tokenProvider = tokenProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<P2PWebView> create(Provider<TokenProvider> tokenProvider,
      Provider<EventBus> eventBusProvider) {
    return new P2PWebView_MembersInjector(tokenProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(P2PWebView instance) {
    // Both providers are queried on every injectMembers call. The two assignments are independent,
    // so their order matters only if a provider has side effects.
    injectTokenProvider(instance, tokenProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectTokenProvider(P2PWebView instance, TokenProvider tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }

  public static void injectEventBus(P2PWebView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
