/*
 * Fills the nine dependency fields of a NavigationFragment from nine Providers kept since
 * construction. The constructor and create only store the providers, in the same parameter order.
 * injectMembers then asks each provider for one value and passes it to a static setter that
 * assigns the matching field directly. The setters can also be called one by one to set a single
 * field. Because the fields are written from this class, they must stay visible to this package.
 */
package fr.ixvator.ui.fragments;

import dagger.MembersInjector;

import fr.ixvator.core.User;
import fr.ixvator.feature.contact.LBCMessagingObjectLocator;
import fr.ixvator.feature.drawer.NavigationDrawerUseCase;
import fr.ixvator.feature.p2p.usecases.P2PPaymentUseCase;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.tealium.TealiumTagger;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NavigationFragment_MembersInjector implements MembersInjector<NavigationFragment> {
  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<User> mCurrentUserProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<LBCMessagingObjectLocator> mLbcMessagingObjectLocatorProvider;

  private final Provider<NavigationDrawerUseCase> navigationDrawerUseCaseProvider;

  private final Provider<P2PPaymentUseCase> mP2PPaymentUseCaseProvider;

  /**
   * Arguments are positional and must come in this order: reference repository, Tealium tagger,
   * permission repository, bus, current user, analytics manager, messaging locator, drawer use
   * case, payment use case.
   */
  public NavigationFragment_MembersInjector(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<EventBus> mEventBusProvider, Provider<User> mCurrentUserProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<LBCMessagingObjectLocator> mLbcMessagingObjectLocatorProvider,
      Provider<NavigationDrawerUseCase> navigationDrawerUseCaseProvider,
      Provider<P2PPaymentUseCase> mP2PPaymentUseCaseProvider) {
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mLbcMessagingObjectLocatorProvider = mLbcMessagingObjectLocatorProvider;
    this.navigationDrawerUseCaseProvider = navigationDrawerUseCaseProvider;
    this.mP2PPaymentUseCaseProvider = mP2PPaymentUseCaseProvider;
  }

  /**
   * Same as the constructor, with the arguments passed through unchanged in the same order.
   */
  public static MembersInjector<NavigationFragment> create(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<EventBus> mEventBusProvider, Provider<User> mCurrentUserProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider,
      Provider<LBCMessagingObjectLocator> mLbcMessagingObjectLocatorProvider,
      Provider<NavigationDrawerUseCase> navigationDrawerUseCaseProvider,
      Provider<P2PPaymentUseCase> mP2PPaymentUseCaseProvider) {
    return new NavigationFragment_MembersInjector(mReferenceRepositoryProvider, mTealiumTaggerProvider, mPermissionRepositoryProvider, mEventBusProvider, mCurrentUserProvider, mAnalyticsManagerProvider, mLbcMessagingObjectLocatorProvider, navigationDrawerUseCaseProvider, mP2PPaymentUseCaseProvider);
  }

  /**
   * Fields are set one after another; if a provider throws, the fields before it are already set
   * and the rest keep their old values.
   */
  @Override
  public void injectMembers(NavigationFragment instance) {
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMTealiumTagger(instance, mTealiumTaggerProvider.get());
    injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    // The fragment keeps the object returned at injection time; later calls to the provider do not
    // change the field.
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMLbcMessagingObjectLocator(instance, mLbcMessagingObjectLocatorProvider.get());
    injectNavigationDrawerUseCase(instance, navigationDrawerUseCaseProvider.get());
    injectMP2PPaymentUseCase(instance, mP2PPaymentUseCaseProvider.get());
  }

  /**
   * Each setter stores its argument without checks, so a null value is stored as null.
   */
  public static void injectMReferenceRepository(NavigationFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMTealiumTagger(NavigationFragment instance,
      TealiumTagger mTealiumTagger) {
    instance.mTealiumTagger = mTealiumTagger;
  }

  public static void injectMPermissionRepository(NavigationFragment instance,
      PermissionRepository mPermissionRepository) {
    instance.mPermissionRepository = mPermissionRepository;
  }

  public static void injectMEventBus(NavigationFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMCurrentUser(NavigationFragment instance, User mCurrentUser) {
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMAnalyticsManager(NavigationFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMLbcMessagingObjectLocator(NavigationFragment instance,
      LBCMessagingObjectLocator mLbcMessagingObjectLocator) {
    instance.mLbcMessagingObjectLocator = mLbcMessagingObjectLocator;
  }

  public static void injectNavigationDrawerUseCase(NavigationFragment instance,
      NavigationDrawerUseCase navigationDrawerUseCase) {
    instance.navigationDrawerUseCase = navigationDrawerUseCase;
  }

  public static void injectMP2PPaymentUseCase(NavigationFragment instance,
      P2PPaymentUseCase mP2PPaymentUseCase) {
    instance.mP2PPaymentUseCase = mP2PPaymentUseCase;
  }
}
