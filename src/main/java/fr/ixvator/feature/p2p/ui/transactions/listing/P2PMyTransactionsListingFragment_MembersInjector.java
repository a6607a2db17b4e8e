/*
 * Gives the transactions listing fragment an event bus and a presenter. injectMembers reads each
 * from its own provider and assigns it through the static setters, bus first. Unless
 * presenterProvider is scoped, every injection produces a new presenter, so injecting the same
 * fragment again can replace its presenter.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class P2PMyTransactionsListingFragment_MembersInjector implements MembersInjector<P2PMyTransactionsListingFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<P2PMyTransactionsListingPresenter> presenterProvider;

  public P2PMyTransactionsListingFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<P2PMyTransactionsListingPresenter> presenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<P2PMyTransactionsListingFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<P2PMyTransactionsListingPresenter> presenterProvider) {
    return new P2PMyTransactionsListingFragment_MembersInjector(eventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(P2PMyTransactionsListingFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    // Any presenter the fragment already held is overwritten without being detached or released.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectEventBus(P2PMyTransactionsListingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPresenter(P2PMyTransactionsListingFragment instance,
      P2PMyTransactionsListingPresenter presenter) {
    instance.presenter = presenter;
  }
}
