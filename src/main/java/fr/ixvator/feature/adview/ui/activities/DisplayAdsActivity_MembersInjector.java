/*
 * Fills the injected fields of DisplayAdsActivity. It keeps one provider per dependency, and
 * injectMembers calls get() on each one and assigns the result. The four base-class fields are set
 * first through BaseActivity_MembersInjector, then the eight fields declared on the activity
 * through this class's static setters. The static setters can also set a single field on their
 * own.
 */
package fr.ixvator.feature.adview.ui.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.core.User;
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;
import fr.ixvator.feature.p2p.usecases.P2PCategoriesUseCase;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.repositories.ad.AdRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.ui.activities.BaseActivity_MembersInjector;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.search.OldSearchUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DisplayAdsActivity_MembersInjector implements MembersInjector<DisplayAdsActivity> {
  /**
   * The first four providers feed fields declared in BaseActivity. The remaining eight feed fields
   * declared on DisplayAdsActivity.
   */
  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<AccengageManager> mAccengageManagerProvider;

  /**
   * Feeds the injector that DisplayAdsActivity hands out from supportFragmentInjector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<OldSearchUseCase> mOldSearchUseCaseProvider;

  private final Provider<RenveLioUseCase> mRenveLioUseCaseProvider;

  private final Provider<AdRepository> mAdRepositoryProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<P2PCategoriesUseCase> mP2PCategoriesUseCaseProvider;

  private final Provider<User> mCurrentUserProvider;

  private final Provider<ZalroRenNavigator> mZalroRenNavigatorProvider;

  /**
   * Stores the providers without calling get(), so no dependency is resolved until injectMembers
   * runs.
   */
  public DisplayAdsActivity_MembersInjector(
      Provider<Configuration> mConfigurationProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<RenveLioUseCase> mRenveLioUseCaseProvider,
      Provider<AdRepository> mAdRepositoryProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<P2PCategoriesUseCase> mP2PCategoriesUseCaseProvider,
      Provider<User> mCurrentUserProvider,
      Provider<ZalroRenNavigator> mZalroRenNavigatorProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mAccengageManagerProvider = mAccengageManagerProvider;
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mOldSearchUseCaseProvider = mOldSearchUseCaseProvider;
    this.mRenveLioUseCaseProvider = mRenveLioUseCaseProvider;
    this.mAdRepositoryProvider = mAdRepositoryProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mP2PCategoriesUseCaseProvider = mP2PCategoriesUseCaseProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mZalroRenNavigatorProvider = mZalroRenNavigatorProvider;
  }

  /**
   * Same as the constructor. Every parameter has a different Provider type, so passing them in the
   * wrong order fails to compile rather than misassigning a field.
   */
  public static MembersInjector<DisplayAdsActivity> create(
      Provider<Configuration> mConfigurationProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<RenveLioUseCase> mRenveLioUseCaseProvider,
      Provider<AdRepository> mAdRepositoryProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<P2PCategoriesUseCase> mP2PCategoriesUseCaseProvider,
      Provider<User> mCurrentUserProvider,
      Provider<ZalroRenNavigator> mZalroRenNavigatorProvider) {
    return new DisplayAdsActivity_MembersInjector(mConfigurationProvider, mEventBusProvider, mAppFlyerManagerProvider, mAccengageManagerProvider, mAndroidInjectorProvider, mOldSearchUseCaseProvider, mRenveLioUseCaseProvider, mAdRepositoryProvider, mReferenceRepositoryProvider, mP2PCategoriesUseCaseProvider, mCurrentUserProvider, mZalroRenNavigatorProvider);
  }

  /**
   * Each call fetches every dependency once, in declaration order. If a provider throws, the
   * fields after it stay unset, because nothing here catches the exception.
   */
  @Override
  public void injectMembers(DisplayAdsActivity instance) {
    // The EventBus set here is the mEventBus that the activity registers in onResume and
    // unregisters in onPause.
    BaseActivity_MembersInjector.injectMConfiguration(instance, mConfigurationProvider.get());
    BaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BaseActivity_MembersInjector.injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    BaseActivity_MembersInjector.injectMAccengageManager(instance, mAccengageManagerProvider.get());
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMOldSearchUseCase(instance, mOldSearchUseCaseProvider.get());
    injectMRenveLioUseCase(instance, mRenveLioUseCaseProvider.get());
    injectMAdRepository(instance, mAdRepositoryProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMP2PCategoriesUseCase(instance, mP2PCategoriesUseCaseProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMZalroRenNavigator(instance, mZalroRenNavigatorProvider.get());
  }

  /**
   * The setters write the activity's fields directly, which works only because those fields are
   * not private and this class shares their package.
   */
  public static void injectMAndroidInjector(DisplayAdsActivity instance,
      DispatchingAndroidInjector<Fragment> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }

  public static void injectMOldSearchUseCase(DisplayAdsActivity instance,
      OldSearchUseCase mOldSearchUseCase) {
    instance.mOldSearchUseCase = mOldSearchUseCase;
  }

  public static void injectMRenveLioUseCase(DisplayAdsActivity instance,
      RenveLioUseCase mRenveLioUseCase) {
    instance.mRenveLioUseCase = mRenveLioUseCase;
  }

  public static void injectMAdRepository(DisplayAdsActivity instance, AdRepository mAdRepository) {
    instance.mAdRepository = mAdRepository;
  }

  public static void injectMReferenceRepository(DisplayAdsActivity instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMP2PCategoriesUseCase(DisplayAdsActivity instance,
      P2PCategoriesUseCase mP2PCategoriesUseCase) {
    instance.mP2PCategoriesUseCase = mP2PCategoriesUseCase;
  }

  public static void injectMCurrentUser(DisplayAdsActivity instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  /**
   * The navigator set here gets its failure listener and lifecycle observer later, in the
   * activity's onCreate, after injection finishes.
   */
  public static void injectMZalroRenNavigator(DisplayAdsActivity instance,
      ZalroRenNavigator mZalroRenNavigator) {
    instance.mZalroRenNavigator = mZalroRenNavigator;
  }
}
