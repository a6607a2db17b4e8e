/*
 * Fills the dispatchingAndroidInjector field of an AdOptionsPaymentActivity, the fragment injector
 * that the activity holds. The provider is read at each injectMembers call, and the static setter
 * lets a caller assign a value it already has without going through a provider.
 */
package fr.ixvator.premium.payment;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AdOptionsPaymentActivity_MembersInjector implements MembersInjector<AdOptionsPaymentActivity> {
  /**
   * This is read lazily: get() runs once per injected activity, not when this injector is
   * constructed.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public AdOptionsPaymentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<AdOptionsPaymentActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new AdOptionsPaymentActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(AdOptionsPaymentActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(AdOptionsPaymentActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    // This is a direct field write, so the activity's field must be non-private and visible from
    // this package.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
