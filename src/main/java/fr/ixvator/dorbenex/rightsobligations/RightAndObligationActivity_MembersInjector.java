/*
 * Dagger members injector for RightAndObligationActivity. It holds one provider per @Inject field,
 * and injectMembers resolves each provider and assigns the result directly to the matching
 * protected field of the activity. The static inject methods do the individual assignments, so a
 * single field can also be set without going through the providers. Because the fields are
 * protected and this class sits in the same package, it can write them without reflection.
 */
package fr.ixvator.dorbenex.rightsobligations;

import dagger.MembersInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.notification.managers.LbcNotificationManager;
import fr.ixvator.tracking.appflyer.AppFlyerManager;

import javax.inject.Provider;

public final class RightAndObligationActivity_MembersInjector implements MembersInjector<RightAndObligationActivity> {
  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<LbcNotificationManager> mLbcNotificationManagerProvider;

  private final Provider<AccengageManager> mAccengageManagerProvider;

  public RightAndObligationActivity_MembersInjector(Provider<Configuration> mConfigurationProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<LbcNotificationManager> mLbcNotificationManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mLbcNotificationManagerProvider = mLbcNotificationManagerProvider;
    this.mAccengageManagerProvider = mAccengageManagerProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; it keeps the four providers and resolves
   * nothing until injectMembers runs.
   */
  public static MembersInjector<RightAndObligationActivity> create(
      Provider<Configuration> mConfigurationProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<LbcNotificationManager> mLbcNotificationManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider) {
    return new RightAndObligationActivity_MembersInjector(mConfigurationProvider, mAppFlyerManagerProvider, mLbcNotificationManagerProvider, mAccengageManagerProvider);
  }

  /**
   * Each call resolves all four providers again and overwrites whatever the four fields held; a
   * provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(RightAndObligationActivity instance) {
    injectMConfiguration(instance, mConfigurationProvider.get());
    injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    injectMLbcNotificationManager(instance, mLbcNotificationManagerProvider.get());
    injectMAccengageManager(instance, mAccengageManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so a null value is stored as is.
   */
  public static void injectMConfiguration(RightAndObligationActivity instance,
      Configuration mConfiguration) {
    instance.mConfiguration = mConfiguration;
  }

  public static void injectMAppFlyerManager(RightAndObligationActivity instance,
      AppFlyerManager mAppFlyerManager) {
    instance.mAppFlyerManager = mAppFlyerManager;
  }

  public static void injectMLbcNotificationManager(RightAndObligationActivity instance,
      LbcNotificationManager mLbcNotificationManager) {
    instance.mLbcNotificationManager = mLbcNotificationManager;
  }

  public static void injectMAccengageManager(RightAndObligationActivity instance,
      AccengageManager mAccengageManager) {
    instance.mAccengageManager = mAccengageManager;
  }
}
