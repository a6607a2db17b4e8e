/*
 * Populates six fields of an AbstractNavigationController: the user, ad and reference services,
 * the tagging and tracking objects, and the persistence manager. The constructor or create stores
 * the providers. They are read only when injectMembers runs, each once per call, and every value
 * is assigned straight into the controller's fields.
 */
package fr.ixvator.ui.navigation;

import dagger.MembersInjector;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.AdService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

/**
 * Carries no per-controller state, so the same injector can be reused for each controller.
 */
public final class AbstractNavigationController_MembersInjector implements MembersInjector<AbstractNavigationController> {
  private final Provider<UserService> mUserServiceProvider;

  private final Provider<AdService> mAdServiceProvider;

  private final Provider<ReferenceService> mReferenceServiceProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  private final Provider<DataPersistenceManager> mDataPersistenceManagerProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  /**
   * The asserts check each provider only when assertions are enabled at runtime; each provider is
   * stored regardless.
   */
  public AbstractNavigationController_MembersInjector(Provider<UserService> mUserServiceProvider, Provider<AdService> mAdServiceProvider, Provider<ReferenceService> mReferenceServiceProvider, Provider<TealiumTagger> mTealiumTaggerProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider) {  
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;
    assert mAdServiceProvider != null;
    this.mAdServiceProvider = mAdServiceProvider;
    assert mReferenceServiceProvider != null;
    this.mReferenceServiceProvider = mReferenceServiceProvider;
    assert mTealiumTaggerProvider != null;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
    assert mDataPersistenceManagerProvider != null;
    this.mDataPersistenceManagerProvider = mDataPersistenceManagerProvider;
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as MembersInjector.
   */
  public static MembersInjector<AbstractNavigationController> create(Provider<UserService> mUserServiceProvider, Provider<AdService> mAdServiceProvider, Provider<ReferenceService> mReferenceServiceProvider, Provider<TealiumTagger> mTealiumTaggerProvider, Provider<DataPersistenceManager> mDataPersistenceManagerProvider, Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider) {  
      return new AbstractNavigationController_MembersInjector(mUserServiceProvider, mAdServiceProvider, mReferenceServiceProvider, mTealiumTaggerProvider, mDataPersistenceManagerProvider, mXitiTrackerBuilderProvider);
  }

  /**
   * Throws NullPointerException for a null controller before any provider is touched. The fields
   * are written from this package, so they must be visible to it.
   */
  @Override
  public void injectMembers(AbstractNavigationController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mUserService = mUserServiceProvider.get();
    instance.mAdService = mAdServiceProvider.get();
    instance.mReferenceService = mReferenceServiceProvider.get();
    instance.mTealiumTagger = mTealiumTaggerProvider.get();
    instance.mDataPersistenceManager = mDataPersistenceManagerProvider.get();
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
  }
}
