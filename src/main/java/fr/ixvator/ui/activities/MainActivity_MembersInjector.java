/*
 * Fills the dependency fields of a MainActivity from javax.inject Providers. The constructor, or
 * the static create factory that calls it, only stores the 22 providers, so nothing is fetched
 * until injectMembers runs. injectMembers then calls get() on each provider once and writes the
 * result into the activity. The first four values go through BaseActivity_MembersInjector and the
 * other eighteen through the static setters below, which assign MainActivity's fields directly, so
 * those fields cannot be private. Whether get() hands back a shared or a new object is decided by
 * each Provider, not here.
 */
package fr.ixvator.ui.activities;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.core.User;
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;
import fr.ixvator.feature.dashboard.consultation.usecase.DashboardUseCase;
import fr.ixvator.feature.deposit.usecases.DraftDepositUseCase;
import fr.ixvator.feature.p2p.usecases.P2PCategoriesUseCase;
import fr.ixvator.feature.savedsearches.usecases.SavedSearchUseCase;
import fr.ixvator.notification.accengage.AccengageManager;
import fr.ixvator.repositories.ad.AdRepository;
import fr.ixvator.repositories.pub.PubRequestManager;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.usecases.authentication.AuthenticationUseCase;
import fr.ixvator.usecases.pub.PubUseCase;
import fr.ixvator.usecases.renvelio.RenveLioUseCase;
import fr.ixvator.usecases.search.OldSearchUseCase;
import fr.ixvator.usecases.search.SearchUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * One injector can serve any number of activities, because injectMembers only reads the final
 * provider fields and keeps no per-activity state.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds BaseActivity's configuration field rather than a MainActivity field; the same holds for
   * the event bus, AppFlyer and Accengage providers that follow.
   */
  private final Provider<Configuration> mConfigurationProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<AppFlyerManager> mAppFlyerManagerProvider;

  private final Provider<AccengageManager> mAccengageManagerProvider;

  /**
   * dagger.android's DispatchingAndroidInjector performs member injection for Fragment instances
   * by looking up the injector factory registered for each fragment class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider;

  private final Provider<AdRepository> mAdRepositoryProvider;

  private final Provider<OldSearchUseCase> mOldSearchUseCaseProvider;

  private final Provider<SearchUseCase> mSearchUseCaseProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<PubRequestManager> mPubRequestManagerProvider;

  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  /**
   * The User is read from this provider at injection time, so the activity keeps whichever User
   * object get() returned then; a later change in what the provider returns is not seen unless the
   * activity is injected again.
   */
  private final Provider<User> mCurrentUserProvider;

  private final Provider<RenveLioUseCase> mRenveLioUseCaseProvider;

  private final Provider<AuthenticationUseCase> mAuthenticationUseCaseProvider;

  private final Provider<SavedSearchUseCase> mSavedSearchUseCaseProvider;

  private final Provider<DraftDepositUseCase> mDraftDepositUseCaseProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<ZalroRenNavigator> mZalroRenNavigatorProvider;

  private final Provider<P2PCategoriesUseCase> mP2PCategoriesUseCaseProvider;

  private final Provider<PubUseCase> mPubUseCaseProvider;

  private final Provider<DashboardUseCase> mDashboardUseCaseProvider;

  /**
   * Unlike the other fields this one has no m prefix, which matches the activity field gson that
   * injectGson writes.
   */
  private final Provider<Gson> gsonProvider;

  /**
   * Stores the references without checking them; a null provider is only noticed when
   * injectMembers calls get() on it and a NullPointerException is thrown. The parameter order here
   * is the order in which create passes its arguments.
   */
  public MainActivity_MembersInjector(Provider<Configuration> mConfigurationProvider,
      Provider<EventBus> mEventBusProvider, Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<AdRepository> mAdRepositoryProvider,
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<SearchUseCase> mSearchUseCaseProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<PubRequestManager> mPubRequestManagerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider, Provider<User> mCurrentUserProvider,
      Provider<RenveLioUseCase> mRenveLioUseCaseProvider,
      Provider<AuthenticationUseCase> mAuthenticationUseCaseProvider,
      Provider<SavedSearchUseCase> mSavedSearchUseCaseProvider,
      Provider<DraftDepositUseCase> mDraftDepositUseCaseProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ZalroRenNavigator> mZalroRenNavigatorProvider,
      Provider<P2PCategoriesUseCase> mP2PCategoriesUseCaseProvider,
      Provider<PubUseCase> mPubUseCaseProvider,
      Provider<DashboardUseCase> mDashboardUseCaseProvider, Provider<Gson> gsonProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mAppFlyerManagerProvider = mAppFlyerManagerProvider;
    this.mAccengageManagerProvider = mAccengageManagerProvider;
    this.mAndroidInjectorProvider = mAndroidInjectorProvider;
    this.mAdRepositoryProvider = mAdRepositoryProvider;
    this.mOldSearchUseCaseProvider = mOldSearchUseCaseProvider;
    this.mSearchUseCaseProvider = mSearchUseCaseProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.mPubRequestManagerProvider = mPubRequestManagerProvider;
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mRenveLioUseCaseProvider = mRenveLioUseCaseProvider;
    this.mAuthenticationUseCaseProvider = mAuthenticationUseCaseProvider;
    this.mSavedSearchUseCaseProvider = mSavedSearchUseCaseProvider;
    this.mDraftDepositUseCaseProvider = mDraftDepositUseCaseProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mZalroRenNavigatorProvider = mZalroRenNavigatorProvider;
    this.mP2PCategoriesUseCaseProvider = mP2PCategoriesUseCaseProvider;
    this.mPubUseCaseProvider = mPubUseCaseProvider;
    this.mDashboardUseCaseProvider = mDashboardUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that returns a new injector over the same providers; it forwards every argument
   * unchanged and in the same position to the constructor, so adding a dependency means extending
   * both parameter lists and this call together.
   */
  public static MembersInjector<MainActivity> create(Provider<Configuration> mConfigurationProvider,
      Provider<EventBus> mEventBusProvider, Provider<AppFlyerManager> mAppFlyerManagerProvider,
      Provider<AccengageManager> mAccengageManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mAndroidInjectorProvider,
      Provider<AdRepository> mAdRepositoryProvider,
      Provider<OldSearchUseCase> mOldSearchUseCaseProvider,
      Provider<SearchUseCase> mSearchUseCaseProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<PubRequestManager> mPubRequestManagerProvider,
      Provider<ReferenceRepository> mReferenceRepositoryProvider, Provider<User> mCurrentUserProvider,
      Provider<RenveLioUseCase> mRenveLioUseCaseProvider,
      Provider<AuthenticationUseCase> mAuthenticationUseCaseProvider,
      Provider<SavedSearchUseCase> mSavedSearchUseCaseProvider,
      Provider<DraftDepositUseCase> mDraftDepositUseCaseProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<ZalroRenNavigator> mZalroRenNavigatorProvider,
      Provider<P2PCategoriesUseCase> mP2PCategoriesUseCaseProvider,
      Provider<PubUseCase> mPubUseCaseProvider,
      Provider<DashboardUseCase> mDashboardUseCaseProvider, Provider<Gson> gsonProvider) {
    return new MainActivity_MembersInjector(mConfigurationProvider, mEventBusProvider, mAppFlyerManagerProvider, mAccengageManagerProvider, mAndroidInjectorProvider, mAdRepositoryProvider, mOldSearchUseCaseProvider, mSearchUseCaseProvider, mTealiumTaggerProvider, mPubRequestManagerProvider, mReferenceRepositoryProvider, mCurrentUserProvider, mRenveLioUseCaseProvider, mAuthenticationUseCaseProvider, mSavedSearchUseCaseProvider, mDraftDepositUseCaseProvider, mAnalyticsManagerProvider, mZalroRenNavigatorProvider, mP2PCategoriesUseCaseProvider, mPubUseCaseProvider, mDashboardUseCaseProvider, gsonProvider);
  }

  /**
   * Runs the assignments in a fixed order: inherited fields first, then MainActivity's own fields
   * in field-declaration order. If a get() throws partway, the fields set before it keep their new
   * values and the rest keep whatever they held before. For example, an exception from the
   * SearchUseCase provider would leave the configuration, event bus, AppFlyer, Accengage, android
   * injector, ad repository and old search fields set and every later field unchanged.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // These four fields belong to the superclass, so they are written through
    // BaseActivity_MembersInjector's static helpers instead of a setter in this class.
    BaseActivity_MembersInjector.injectMConfiguration(instance, mConfigurationProvider.get());
    BaseActivity_MembersInjector.injectMEventBus(instance, mEventBusProvider.get());
    BaseActivity_MembersInjector.injectMAppFlyerManager(instance, mAppFlyerManagerProvider.get());
    BaseActivity_MembersInjector.injectMAccengageManager(instance, mAccengageManagerProvider.get());
    // From here on each value goes to a field declared on MainActivity itself, through the
    // matching public static setter below.
    injectMAndroidInjector(instance, mAndroidInjectorProvider.get());
    injectMAdRepository(instance, mAdRepositoryProvider.get());
    injectMOldSearchUseCase(instance, mOldSearchUseCaseProvider.get());
    injectMSearchUseCase(instance, mSearchUseCaseProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    injectMPubRequestManager(instance, mPubRequestManagerProvider.get());
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    // Each injectMembers call fetches the User anew, so two injected activities can hold different
    // User objects if the provider does not return a shared one.
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMRenveLioUseCase(instance, mRenveLioUseCaseProvider.get());
    injectMAuthenticationUseCase(instance, mAuthenticationUseCaseProvider.get());
    injectMSavedSearchUseCase(instance, mSavedSearchUseCaseProvider.get());
    injectMDraftDepositUseCase(instance, mDraftDepositUseCaseProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMZalroRenNavigator(instance, mZalroRenNavigatorProvider.get());
    injectMP2PCategoriesUseCase(instance, mP2PCategoriesUseCaseProvider.get());
    injectMPubUseCase(instance, mPubUseCaseProvider.get());
    injectMDashboardUseCase(instance, mDashboardUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static so that code already holding a value can set this one field without building
   * a whole injector. Like every setter below, it does a plain assignment with no null check, so
   * passing null clears the field.
   */
  public static void injectMAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> mAndroidInjector) {
    instance.mAndroidInjector = mAndroidInjector;
  }

  public static void injectMAdRepository(MainActivity instance, AdRepository mAdRepository) {
    instance.mAdRepository = mAdRepository;
  }

  public static void injectMOldSearchUseCase(MainActivity instance,
      OldSearchUseCase mOldSearchUseCase) {
    instance.mOldSearchUseCase = mOldSearchUseCase;
  }

  public static void injectMSearchUseCase(MainActivity instance, SearchUseCase mSearchUseCase) {
    instance.mSearchUseCase = mSearchUseCase;
  }

  public static void injectMTealiumTagger(MainActivity instance, TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  public static void injectMPubRequestManager(MainActivity instance,
      PubRequestManager mPubRequestManager) {
    instance.mPubRequestManager = mPubRequestManager;
  }

  public static void injectMReferenceRepository(MainActivity instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  /**
   * Overwrites any User the activity already held; nothing from the previous object is carried
   * over.
   */
  public static void injectMCurrentUser(MainActivity instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMRenveLioUseCase(MainActivity instance,
      RenveLioUseCase mRenveLioUseCase) {
    instance.mRenveLioUseCase = mRenveLioUseCase;
  }

  public static void injectMAuthenticationUseCase(MainActivity instance,
      AuthenticationUseCase mAuthenticationUseCase) {
    instance.mAuthenticationUseCase = mAuthenticationUseCase;
  }

  public static void injectMSavedSearchUseCase(MainActivity instance,
      SavedSearchUseCase mSavedSearchUseCase) {
    instance.mSavedSearchUseCase = mSavedSearchUseCase;
  }

  public static void injectMDraftDepositUseCase(MainActivity instance,
      DraftDepositUseCase mDraftDepositUseCase) {
    instance.mDraftDepositUseCase = mDraftDepositUseCase;
  }

  public static void injectMAnalyticsManager(MainActivity instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMZalroRenNavigator(MainActivity instance,
      ZalroRenNavigator mZalroRenNavigator) {
    // Each setter touches only its own field, so calling setters directly instead of injectMembers
    // can leave other fields of the activity unset.
    instance.mZalroRenNavigator = mZalroRenNavigator;
  }

  public static void injectMP2PCategoriesUseCase(MainActivity instance,
      P2PCategoriesUseCase mP2PCategoriesUseCase) {
    instance.mP2PCategoriesUseCase = mP2PCategoriesUseCase;
  }

  public static void injectMPubUseCase(MainActivity instance, PubUseCase mPubUseCase) {
    instance.mPubUseCase = mPubUseCase;
  }

  public static void injectMDashboardUseCase(MainActivity instance,
      DashboardUseCase mDashboardUseCase) {
    instance.mDashboardUseCase = mDashboardUseCase;
  }

  /**
   * This is the last setter in injectMembers' order, so gson is the final field assigned during a
   * full injection.
   */
  public static void injectGson(MainActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
