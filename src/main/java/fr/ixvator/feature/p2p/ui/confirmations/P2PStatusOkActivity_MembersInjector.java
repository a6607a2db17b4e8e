/*
 * Gives a P2PStatusOkActivity its single injected member, a DispatchingAndroidInjector for
 * fragments. create wraps the provider in a new injector, and injectMembers takes one dispatcher
 * from it per call and stores it through injectAndroidInjector.
 */
package fr.ixvator.feature.p2p.ui.confirmations;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class P2PStatusOkActivity_MembersInjector implements MembersInjector<P2PStatusOkActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public P2PStatusOkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<P2PStatusOkActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new P2PStatusOkActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(P2PStatusOkActivity instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Overwrites the activity's androidInjector field, so a second injection replaces the dispatcher
   * set by the first.
   */
  public static void injectAndroidInjector(P2PStatusOkActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
