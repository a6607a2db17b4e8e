/*
 * Fills three fields of the transactions listing activity: the fragment injector, the Tealium
 * tagger and the event bus. The constructor and create store one provider per field. injectMembers
 * then reads each provider once, in that fixed order, and passes each value to its static setter.
 * The setters write package-visible fields with no null checks, so a provider that returns null
 * leaves that field null.
 */
package fr.ixvator.feature.p2p.ui.transactions.listing;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class P2PMyTransactionsListingActivity_MembersInjector implements MembersInjector<P2PMyTransactionsListingActivity> {
  /**
   * A DispatchingAndroidInjector for Fragment is the object dagger.android uses to inject
   * fragments hosted by this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<TealiumTagger> tealiumProvider;

  private final Provider<EventBus> eventBusProvider;

  public P2PMyTransactionsListingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<TealiumTagger> tealiumProvider, Provider<EventBus> eventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tealiumProvider = tealiumProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<P2PMyTransactionsListingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<TealiumTagger> tealiumProvider, Provider<EventBus> eventBusProvider) {
    return new P2PMyTransactionsListingActivity_MembersInjector(androidInjectorProvider, tealiumProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(P2PMyTransactionsListingActivity instance) {
    // Each get runs on every injection, so repeated injection may replace all three fields with
    // new instances, depending on provider scoping.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTealium(instance, tealiumProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectAndroidInjector(P2PMyTransactionsListingActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectTealium(P2PMyTransactionsListingActivity instance,
      TealiumTagger tealium) {
    instance.tealium = tealium;
  }

  public static void injectEventBus(P2PMyTransactionsListingActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
