/*
 * Fills the injectable fields of a ReportAdActivity from six providers. injectMembers first sets
 * the four fields inherited from the base activity through BaseActivity_MembersInjector, then the
 * activity's own fragment injector and presenter, so base fields are in place before subclass
 * ones. Every call asks each provider again, so whether the activity shares instances with other
 * objects depends on the binding scopes, not on this class. The static inject methods each write
 * one field and can be called on their own.
 */
package fr.ixvator.feature.adreport.ui.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.ui.activities.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ReportAdActivity_MembersInjector implements
    MembersInjector<ReportAdActivity> {
  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<AccengageManager> mAccengageManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ReportAdPresenter> presenterProvider;

  /**
   * Stores the providers without calling them; no dependency is built until injectMembers runs.
   */
  public ReportAdActivity_MembersInjector(Provider<Configuration> mConfigurationProvider,
      Provider<EventBus> mEventBusProvider, Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ReportAdPresenter> presenterProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mAccengageManagerProvider = mAccengageManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportAdActivity> create(
      Provider<Configuration> mConfigurationProvider, Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ReportAdPresenter> presenterProvider) {
    return new ReportAdActivity_MembersInjector(mConfigurationProvider, mEventBusProvider, mAppFlyerManagerProvider, mAccengageManagerProvider, androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReportAdActivity instance) {
    // If any provider throws, injection stops at that point and the fields after it stay unset.
    BaseActivity_MembersInjector.injectMConfiguration(instance, mConfigurationProvider.get());
    BaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BaseActivity_MembersInjector.injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    BaseActivity_MembersInjector.injectMAccengageManager(instance, mAccengageManagerProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles because this class shares the activity's package
   * and the field is not private.
   */
  public static void injectAndroidInjector(ReportAdActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Overwrites any presenter set before; the presenter comes from whatever binding feeds
   * presenterProvider.
   */
  public static void injectPresenter(ReportAdActivity instance, ReportAdPresenter presenter) {
    instance.presenter = presenter;
  }
}
