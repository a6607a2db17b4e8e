/*
 * Injects the two fields of a PrivateDataActivity: injectMembers takes a fragment
 * DispatchingAndroidInjector and a PrivateDataContract.Presenter from their providers and assigns
 * each through its static helper.
 */
package fr.ixvator.dorbenex.privatedata.ui.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PrivateDataActivity_MembersInjector implements MembersInjector<PrivateDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<PrivateDataContract.Presenter> presenterProvider;

  public PrivateDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<PrivateDataContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<PrivateDataContract.Presenter> presenterProvider) {
    return new PrivateDataActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PrivateDataActivity instance) {
    // The android injector is set before the presenter, and both are fetched again from their
    // providers on every injectMembers call.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static helpers write the fields directly, so androidInjector and presenter must be visible
   * to this package, and they let a caller inject a single field with a value it already holds.
   */
  public static void injectAndroidInjector(PrivateDataActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectPresenter(PrivateDataActivity instance, PrivateDataContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
