/*
 * Holds one provider for each injected dependency and, in injectMembers, takes a value from each
 * and writes it into the fields of a SplashScreenActivity. It writes into fields declared in
 * BaseActivity as well. Instances are built through the static create method with the same five
 * providers in the same order. The asserts in the constructor only run when Java assertions are
 * enabled.
 */
package fr.ixvator.ui.activities;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<ReferenceService> mReferenceServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider;

  private final Provider<TealiumTagger> mTealiumTaggerProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<ReferenceService> mReferenceServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider) {  
    assert mReferenceServiceProvider != null;
    this.mReferenceServiceProvider = mReferenceServiceProvider;  
    assert mUserServiceProvider != null;
    this.mUserServiceProvider = mUserServiceProvider;  
    assert mEventBusProvider != null;
    this.mEventBusProvider = mEventBusProvider;  
    assert mXitiTrackerBuilderProvider != null;
    this.mXitiTrackerBuilderProvider = mXitiTrackerBuilderProvider;  
    assert mTealiumTaggerProvider != null;
    this.mTealiumTaggerProvider = mTealiumTaggerProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<ReferenceService> mReferenceServiceProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<XitiTracker.XitiTrackerBuilder> mXitiTrackerBuilderProvider,
      Provider<TealiumTagger> mTealiumTaggerProvider) {  
    return new SplashScreenActivity_MembersInjector(
        mReferenceServiceProvider,
        mUserServiceProvider,
        mEventBusProvider,
        mXitiTrackerBuilderProvider,
        mTealiumTaggerProvider);
  }

  /**
   * Rejects a null activity with a NullPointerException before any provider is queried; each
   * provider's get is called once per field it fills.
   */
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mReferenceService = mReferenceServiceProvider.get();
    instance.mUserService = mUserServiceProvider.get();
    instance.mEventBus = mEventBusProvider.get();
    ((BaseActivity) instance).mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
    instance.mTealiumTagger = mTealiumTaggerProvider.get();
    // The tracker builder provider is queried a second time for the activity's own field, which
    // hides the BaseActivity field of the same name. Whether both fields get the same object
    // depends on how the provider is scoped.
    instance.mXitiTrackerBuilder = mXitiTrackerBuilderProvider.get();
  }
}
