/*
 * Fills the injected fields of a DepositActivity from Dagger providers. The constructor, or
 * create, stores one Provider per field. injectMembers calls get() on each provider and writes the
 * value in, first the four fields BaseActivity declares, through BaseActivity_MembersInjector,
 * then DepositActivity's own four. The static inject methods each set one field on their own and
 * write package-private fields directly.
 */
package fr.ixvator.feature.deposit.ui.activities;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.core.User;
import fr.ixvator.feature.deposit.usecases.DraftDepositUseCase;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.ui.activities.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DepositActivity_MembersInjector implements MembersInjector<DepositActivity> {
  /**
   * Each field holds one provider per injected field; none is read until injectMembers runs.
   */
  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<AccengageManager> mAccengageManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<User> mCurrentUserProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<DraftDepositUseCase> mDraftDepositUseCaseProvider;

  /**
   * The constructor only stores the providers; it reads no values.
   */
  public DepositActivity_MembersInjector(
      Provider<Configuration> mConfigurationProvider, Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<User> mCurrentUserProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<DraftDepositUseCase> mDraftDepositUseCaseProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mAccengageManagerProvider = mAccengageManagerProvider;
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mDraftDepositUseCaseProvider = mDraftDepositUseCaseProvider;
  }

  /**
   * This static factory is equivalent to calling the constructor with the same providers.
   */
  public static MembersInjector<DepositActivity> create(
      Provider<Configuration> mConfigurationProvider, Provider<EventBus> mEventBusProvider,
      Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<User> mCurrentUserProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<DraftDepositUseCase> mDraftDepositUseCaseProvider) {
    return new DepositActivity_MembersInjector(mConfigurationProvider, mEventBusProvider, mAppFlyerManagerProvider, mAccengageManagerProvider, mAndroidInjectorProvider, mCurrentUserProvider, mReferenceRepositoryProvider, mDraftDepositUseCaseProvider);
  }

  @Override
  public void injectMembers(DepositActivity instance) {
    // BaseActivity's fields are set before DepositActivity's own, through
    // BaseActivity_MembersInjector's static methods.
    BaseActivity_MembersInjector.injectMConfiguration(instance, mConfigurationProvider.get());
    BaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BaseActivity_MembersInjector.injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    BaseActivity_MembersInjector.injectMAccengageManager(instance, mAccengageManagerProvider.get());
    // Each provider is read once per injectMembers call; if one throws, the fields after it stay
    // unset.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMDraftDepositUseCase(instance, mDraftDepositUseCaseProvider.get());
  }

  /**
   * These direct field writes require the target field to be non-private and in this package.
   */
  public static void injectMAndroidInjector(DepositActivity instance,
      DispatchingAndroidInjector<Fragment> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }

  public static void injectMCurrentUser(DepositActivity instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMReferenceRepository(DepositActivity instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMDraftDepositUseCase(DepositActivity instance,
      DraftDepositUseCase mDraftDepositUseCase) {
    instance.mDraftDepositUseCase = mDraftDepositUseCase;
  }
}
