/*
 * Fills InfoActivity's mAndroidInjector field from a provider. injectMembers fetches a value with
 * get() and hands it to the static setter, which can also be called on its own to set the field
 * directly.
 */
package fr.ixvator.feature.info;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  public InfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
  }

  public static MembersInjector<InfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider) {
    return new InfoActivity_MembersInjector(mAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // get() runs on every injection, so the provider's scope decides whether activities share one
    // instance.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
  }

  public static void injectMAndroidInjector(InfoActivity instance,
      DispatchingAndroidInjector<Fragment> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }
}
