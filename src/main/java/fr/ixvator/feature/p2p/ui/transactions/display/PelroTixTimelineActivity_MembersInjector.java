/*
 * Gives a PelroTixTimelineActivity the fragment dispatching injector it needs before its fragments
 * can be injected. The provider is kept from construction and asked for a value only when
 * injectMembers runs, which then writes the activity field directly.
 */
package fr.ixvator.feature.p2p.ui.transactions.display;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Injects only the androidInjector field. That injector dispatches injection to the fragments of
 * PelroTixTimelineActivity, such as the timeline fragment declared in the transactions
 * injection modules.
 */
public final class PelroTixTimelineActivity_MembersInjector implements MembersInjector<PelroTixTimelineActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public PelroTixTimelineActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<PelroTixTimelineActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new PelroTixTimelineActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(PelroTixTimelineActivity instance) {
    // The provider is resolved on every call, so injecting twice assigns whatever the provider
    // returns the second time.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(PelroTixTimelineActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    // This direct write means the activity's androidInjector field must stay visible to this
    // package.
    instance.androidInjector = androidInjector;
  }
}
