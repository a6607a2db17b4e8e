/*
 * Sets the two injected fields of a NotificationCenterActivity. injectMembers takes one value from
 * each stored provider and writes the notification preferences navigator first, then the bottom
 * banner navigator, each through its own static method. The SelfPromotionNavigator must come from
 * the binding qualified with BannerNavigator of type Bottom, as the annotation on its inject
 * method records. An unqualified binding, or one with another type, is a different key.
 */
package fr.ixvator.features.notificationcenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.ixvator.features.notificationpreferences.NotificationPreferencesNavigator;
import fr.ixvator.features.selfpromotion.BannerNavigator;
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator;

import javax.inject.Provider;

@QualifierMetadata("fr.ixvator.features.selfpromotion.BannerNavigator")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCenterActivity_MembersInjector implements MembersInjector<NotificationCenterActivity> {
  public final Provider<NotificationPreferencesNavigator> notificationPreferencesNavigatorProvider;

  // The qualifier is not on this field, so whoever builds this injector decides which
  // SelfPromotionNavigator binding is passed in. It is expected to be the Bottom banner one.
  public final Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider;

  public NotificationCenterActivity_MembersInjector(
      Provider<NotificationPreferencesNavigator> notificationPreferencesNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider) {
    this.notificationPreferencesNavigatorProvider = notificationPreferencesNavigatorProvider;
    this.selfPromotionBottomBannerNavigatorProvider = selfPromotionBottomBannerNavigatorProvider;
  }

  public static MembersInjector<NotificationCenterActivity> create(
      Provider<NotificationPreferencesNavigator> notificationPreferencesNavigatorProvider,
      Provider<SelfPromotionNavigator> selfPromotionBottomBannerNavigatorProvider) {
    return new NotificationCenterActivity_MembersInjector(notificationPreferencesNavigatorProvider, selfPromotionBottomBannerNavigatorProvider);
  }

  @Override
  public void injectMembers(NotificationCenterActivity instance) {
    injectNotificationPreferencesNavigator(instance, notificationPreferencesNavigatorProvider.get());
    injectSelfPromotionBottomBannerNavigator(instance, selfPromotionBottomBannerNavigatorProvider.get());
  }

  // Plain field write, so the field must be accessible from this package; any earlier value is
  // overwritten.
  @InjectedFieldSignature("fr.ixvator.features.notificationcenter.NotificationCenterActivity.notificationPreferencesNavigator")
  public static void injectNotificationPreferencesNavigator(NotificationCenterActivity instance,
      NotificationPreferencesNavigator notificationPreferencesNavigator) {
    instance.notificationPreferencesNavigator = notificationPreferencesNavigator;
  }

  // BannerNavigator with type Bottom records which qualified binding this field takes. The method
  // itself only stores the given navigator, null included.
  @InjectedFieldSignature("fr.ixvator.features.notificationcenter.NotificationCenterActivity.selfPromotionBottomBannerNavigator")
  @BannerNavigator(
      type = BannerNavigator.Type.Bottom
  )
  public static void injectSelfPromotionBottomBannerNavigator(NotificationCenterActivity instance,
      SelfPromotionNavigator selfPromotionBottomBannerNavigator) {
    instance.selfPromotionBottomBannerNavigator = selfPromotionBottomBannerNavigator;
  }
}
