/*
 * Injects a P2PConfirmStatusActivity with a DispatchingAndroidInjector for fragments and a
 * TealiumTagger. injectMembers takes one value from each stored provider and assigns it through
 * the static setters, with the dispatcher first.
 */
package fr.ixvator.feature.p2p.ui.confirmations;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

public final class P2PConfirmStatusActivity_MembersInjector implements MembersInjector<P2PConfirmStatusActivity> {
  /**
   * Supplies the dispatcher type that dagger.android uses to look up a fragment's injector by the
   * fragment's class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<TealiumTagger> tealiumProvider;

  public P2PConfirmStatusActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<TealiumTagger> tealiumProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tealiumProvider = tealiumProvider;
  }

  public static MembersInjector<P2PConfirmStatusActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<TealiumTagger> tealiumProvider) {
    return new P2PConfirmStatusActivity_MembersInjector(androidInjectorProvider, tealiumProvider);
  }

  @Override
  public void injectMembers(P2PConfirmStatusActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectTealium(instance, tealiumProvider.get());
  }

  /**
   * Stores the dispatcher on the activity; the field stays unset until injection runs, so anything
   * that injects child fragments through it must come after this call.
   */
  public static void injectAndroidInjector(P2PConfirmStatusActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectTealium(P2PConfirmStatusActivity instance, TealiumTagger tealium) {
    instance.tealium = tealium;
  }
}
