/*
 * Dagger members injector that fills the four @Inject fields of PictureGalleryActivity from
 * providers. injectMembers asks each provider once per call and hands the value to a static
 * setter, which assigns the activity field directly; that assignment only compiles because those
 * fields are not private. The static create and inject methods let other code build the injector
 * or set a single field on its own.
 */
package fr.ixvator.picturegallery.activities;

import dagger.MembersInjector;

import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.notification.managers.LbcNotificationManager;
import fr.ixvator.tracking.appflyer.AppFlyerManager;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PictureGalleryActivity_MembersInjector implements MembersInjector<PictureGalleryActivity> {
  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<LbcNotificationManager> mLbcNotificationManagerProvider;

  private final Provider<AccengageManager> mAccengageManagerProvider;

  private final Provider<PictureGalleryContract.Presenter> mPresenterProvider;

  public PictureGalleryActivity_MembersInjector(
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<LbcNotificationManager> mLbcNotificationManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<PictureGalleryContract.Presenter> mPresenterProvider) {
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mLbcNotificationManagerProvider = mLbcNotificationManagerProvider;
    this.mAccengageManagerProvider = mAccengageManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Only stores the providers; nothing is requested until injectMembers runs.
   */
  public static MembersInjector<PictureGalleryActivity> create(
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<LbcNotificationManager> mLbcNotificationManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<PictureGalleryContract.Presenter> mPresenterProvider) {
    return new PictureGalleryActivity_MembersInjector(mAppFlyerManagerProvider, mLbcNotificationManagerProvider, mAccengageManagerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PictureGalleryActivity instance) {
    // Fields are set in a fixed order: AppFlyer manager, notification manager, Accengage manager,
    // presenter. Each get may create an instance or return an existing one, depending on the
    // binding.
    injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    injectMLbcNotificationManager(instance, mLbcNotificationManagerProvider.get());
    injectMAccengageManager(instance, mAccengageManagerProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMAppFlyerManager(PictureGalleryActivity instance,
      AppFlyerManager mAppFlyerManager) {
    instance.mAppFlyerManager = mAppFlyerManager;
  }

  public static void injectMLbcNotificationManager(PictureGalleryActivity instance,
      LbcNotificationManager mLbcNotificationManager) {
    instance.mLbcNotificationManager = mLbcNotificationManager;
  }

  public static void injectMAccengageManager(PictureGalleryActivity instance,
      AccengageManager mAccengageManager) {
    instance.mAccengageManager = mAccengageManager;
  }

  public static void injectMPresenter(PictureGalleryActivity instance,
      PictureGalleryContract.Presenter mPresenter) {
    // The activity's onCreate calls onAttachView on this field right after injection, so it must
    // be set by then.
    instance.mPresenter = mPresenter;
  }
}
