/*
 * Sets the four injected fields of a BaseActivity from one Provider each. injectMembers asks every
 * provider for a value and assigns it straight into the protected field, which works because this
 * class is in the same package. The static inject methods do one assignment each and can be called
 * on their own.
 */
package fr.ixvator.ui.activities;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.tracking.appflyer.AppFlyerManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<AccengageManager> mAccengageManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<Configuration> mConfigurationProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mAccengageManagerProvider = mAccengageManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor; providers are stored, not called,
   * until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<Configuration> mConfigurationProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider) {
    return new BaseActivity_MembersInjector(
        mConfigurationProvider,
        mEventBusProvider,
        mAppFlyerManagerProvider,
        mAccengageManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each injection calls get again, so whether activities share an instance depends on how each
    // provider is scoped.
    injectMConfiguration(instance, mConfigurationProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    injectMAccengageManager(instance, mAccengageManagerProvider.get());
  }

  /**
   * Plain assignment: the given value, null or not, replaces whatever the field held.
   */
  public static void injectMConfiguration(BaseActivity instance, Configuration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }

  public static void injectMEventBus(BaseActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMAppFlyerManager(BaseActivity instance, AppFlyerManager mAppFlyerManager) {
    instance.mAppFlyerManager = mAppFlyerManager;
  }

  public static void injectMAccengageManager(BaseActivity instance,
      AccengageManager mAccengageManager) {
    instance.mAccengageManager = mAccengageManager;
  }
}
