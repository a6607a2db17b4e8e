/*
 * Builds OnBoardingSliderTrackerImpl around an OnBoardingTracker that is fetched from the held
 * provider each time get runs. The slider tracker therefore depends on whatever OnBoardingTracker
 * binding the graph supplies, not on a DomainTracker directly.
 */
package com.fenlelia.libraries.onboardingtracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingSliderTrackerImpl_Factory implements Factory<OnBoardingSliderTrackerImpl> {
  public final Provider<OnBoardingTracker> trackerProvider;

  public OnBoardingSliderTrackerImpl_Factory(Provider<OnBoardingTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public OnBoardingSliderTrackerImpl get() {
    // The tracker is resolved here and not in the constructor, so creating this factory does not
    // itself create an OnBoardingTracker.
    return newInstance(trackerProvider.get());
  }

  public static OnBoardingSliderTrackerImpl_Factory create(
      Provider<OnBoardingTracker> trackerProvider) {
    return new OnBoardingSliderTrackerImpl_Factory(trackerProvider);
  }

  public static OnBoardingSliderTrackerImpl newInstance(OnBoardingTracker tracker) {
    return new OnBoardingSliderTrackerImpl(tracker);
  }
}
