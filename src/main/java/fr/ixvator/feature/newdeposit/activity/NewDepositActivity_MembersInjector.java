/*
 * Fills two fields of NewDepositActivity: its NewDepositViewModel.Factory and a
 * DispatchingAndroidInjector for Fragment. Both values come from providers held by this class.
 */
package fr.ixvator.feature.newdeposit.activity;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewDepositActivity_MembersInjector implements MembersInjector<NewDepositActivity> {
  private final Provider<NewDepositViewModel.Factory> factoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  public NewDepositActivity_MembersInjector(
      Provider<NewDepositViewModel.Factory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    this.factoryProvider = factoryProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<NewDepositActivity> create(
      Provider<NewDepositViewModel.Factory> factoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider) {
    return new NewDepositActivity_MembersInjector(factoryProvider, androidInjectorProvider);
  }

  /**
   * Each call takes one value from each provider, the factory first and then the injector, and
   * writes them straight into the instance. The fields are set directly, so they must stay visible
   * to this package.
   */
  @Override
  public void injectMembers(NewDepositActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * This method is static, so a caller that already has a value can set one field without building
   * this injector. No null check is done, so a null argument is stored as it is.
   */
  public static void injectFactory(NewDepositActivity instance,
      NewDepositViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAndroidInjector(NewDepositActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
