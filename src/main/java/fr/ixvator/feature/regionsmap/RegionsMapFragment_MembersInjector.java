/*
 * Fills the dependency fields of an existing RegionsMapFragment. The injector holds nine
 * providers, captured by its constructor or by create. injectMembers asks each provider for a
 * value and passes it to a matching static inject method, which assigns it directly to a field of
 * the fragment. Because the fragment's fields are written from outside, they cannot be private.
 * The static methods can also be called on their own to set one field without the others.
 */
package fr.ixvator.feature.regionsmap;

import dagger.MembersInjector;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.User;
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegionsMapFragment_MembersInjector implements MembersInjector<RegionsMapFragment> {
  /**
   * Providers are stored instead of values, so every injectMembers call runs get() again; whether
   * that returns a new object or a shared one depends on how the binding is scoped.
   */
  private final Provider<ReferenceRepository> mReferenceRepositoryProvider;

  private final Provider<ConsentManagementUseCase> mConsentManagementUseCaseProvider;

  private final Provider<PermissionRepository> mPermissionRepositoryProvider;

  private final Provider<User> mCurrentUserProvider;

  private final Provider<RegionsMapTracker> mRegionsMapTrackerProvider;

  private final Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<RegionsMapViewModel.Factory> regionsMapViewModelFactoryProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers, so building the injector
   * never triggers creation of any dependency.
   */
  public RegionsMapFragment_MembersInjector(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<ConsentManagementUseCase> mConsentManagementUseCaseProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<User> mCurrentUserProvider,
      Provider<RegionsMapTracker> mRegionsMapTrackerProvider,
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<EventBus> mEventBusProvider,
      Provider<RegionsMapViewModel.Factory> regionsMapViewModelFactoryProvider) {
    this.mReferenceRepositoryProvider = mReferenceRepositoryProvider;
    this.mConsentManagementUseCaseProvider = mConsentManagementUseCaseProvider;
    this.mPermissionRepositoryProvider = mPermissionRepositoryProvider;
    this.mCurrentUserProvider = mCurrentUserProvider;
    this.mRegionsMapTrackerProvider = mRegionsMapTrackerProvider;
    this.mRemoteConfigRepositoryProvider = mRemoteConfigRepositoryProvider;
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.regionsMapViewModelFactoryProvider = regionsMapViewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, but the result is typed as the MembersInjector interface.
   */
  public static MembersInjector<RegionsMapFragment> create(
      Provider<ReferenceRepository> mReferenceRepositoryProvider,
      Provider<ConsentManagementUseCase> mConsentManagementUseCaseProvider,
      Provider<PermissionRepository> mPermissionRepositoryProvider,
      Provider<User> mCurrentUserProvider,
      Provider<RegionsMapTracker> mRegionsMapTrackerProvider,
      Provider<RemoteConfigRepository> mRemoteConfigRepositoryProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<EventBus> mEventBusProvider,
      Provider<RegionsMapViewModel.Factory> regionsMapViewModelFactoryProvider) {
    return new RegionsMapFragment_MembersInjector(mReferenceRepositoryProvider, mConsentManagementUseCaseProvider, mPermissionRepositoryProvider, mCurrentUserProvider, mRegionsMapTrackerProvider, mRemoteConfigRepositoryProvider, mAnalyticsManagerProvider, mEventBusProvider, regionsMapViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegionsMapFragment instance) {
    // Fields are filled in declaration order, each get() right before its assignment; if one
    // provider throws, the fields already set keep their new values and the rest keep their old
    // ones, leaving the fragment partly filled.
    injectMReferenceRepository(instance, mReferenceRepositoryProvider.get());
    injectMConsentManagementUseCase(instance, mConsentManagementUseCaseProvider.get());
    injectMPermissionRepository(instance, mPermissionRepositoryProvider.get());
    injectMCurrentUser(instance, mCurrentUserProvider.get());
    injectMRegionsMapTracker(instance, mRegionsMapTrackerProvider.get());
    injectMRemoteConfigRepository(instance, mRemoteConfigRepositoryProvider.get());
    injectMAnalyticsManager(instance, mAnalyticsManagerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectRegionsMapViewModelFactory(instance, regionsMapViewModelFactoryProvider.get());
  }

  /**
   * Assigns with no null check: a null argument is stored as is, so the fragment sees null in that
   * field.
   */
  public static void injectMReferenceRepository(RegionsMapFragment instance,
      ReferenceRepository mReferenceRepository) {
    instance.mReferenceRepository = mReferenceRepository;
  }

  public static void injectMConsentManagementUseCase(RegionsMapFragment instance,
      ConsentManagementUseCase mConsentManagementUseCase) {
    instance.mConsentManagementUseCase = mConsentManagementUseCase;
  }

  public static void injectMPermissionRepository(RegionsMapFragment instance,
      PermissionRepository mPermissionRepository) {
    instance.mPermissionRepository = mPermissionRepository;
  }

  public static void injectMCurrentUser(RegionsMapFragment instance, User mCurrentUser) {
    // The static inject methods accept any instance, so they also work on a fragment that was not
    // created through this injector.
    instance.mCurrentUser = mCurrentUser;
  }

  public static void injectMRegionsMapTracker(RegionsMapFragment instance,
      RegionsMapTracker mRegionsMapTracker) {
    // If the provider is RegionsMapTracker_Factory, each injection receives a newly built tracker.
    instance.mRegionsMapTracker = mRegionsMapTracker;
  }

  public static void injectMRemoteConfigRepository(RegionsMapFragment instance,
      RemoteConfigRepository mRemoteConfigRepository) {
    instance.mRemoteConfigRepository = mRemoteConfigRepository;
  }

  public static void injectMAnalyticsManager(RegionsMapFragment instance,
      AnalyticsManager mAnalyticsManager) {
    instance.mAnalyticsManager = mAnalyticsManager;
  }

  public static void injectMEventBus(RegionsMapFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectRegionsMapViewModelFactory(RegionsMapFragment instance,
      RegionsMapViewModel.Factory regionsMapViewModelFactory) {
    // This is the last step of injectMembers, so the view model factory is set only after every
    // other field has been assigned.
    instance.regionsMapViewModelFactory = regionsMapViewModelFactory;
  }
}
