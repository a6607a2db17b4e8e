/*
 * Fills the three @Inject fields of AccountActivity. injectMembers calls get on each provider once
 * per injection, in the order fragment injector, event bus, AppFlyerManager, and writes each value
 * straight into the package-visible field, which is why those fields cannot be private. The static
 * inject methods set one field each, independently of the providers. The constructor and create
 * only store the providers; nothing is fetched until injectMembers runs, so each injection asks
 * the providers again.
 */
package fr.ixvator.feature.account.ui.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.tracking.appflyer.AppFlyerManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  public AccountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider) {
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider) {
    return new AccountActivity_MembersInjector(
        mAndroidInjectorProvider, mEventBusProvider, mAppFlyerManagerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
  }

  public static void injectMAndroidInjector(
      AccountActivity instance, DispatchingAndroidInjector<Fragment> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }

  public static void injectMEventBus(AccountActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMAppFlyerManager(
      AccountActivity instance, AppFlyerManager mAppFlyerManager) {
    instance.mAppFlyerManager = mAppFlyerManager;
  }
}
