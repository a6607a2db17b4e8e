/*
 * Hands out OnBoardingNavigatorImpl instances, which need no dependencies, so the factory keeps no
 * state.
 */
package com.fenlelia.features.onboarding.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingNavigatorImpl_Factory implements Factory<OnBoardingNavigatorImpl> {
  @Override
  public OnBoardingNavigatorImpl get() {
    return newInstance();
  }

  // The single factory lives in InstanceHolder and is created on first use of that nested class.
  public static OnBoardingNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // A fresh navigator on every call, whether reached through get() or called directly.
  public static OnBoardingNavigatorImpl newInstance() {
    return new OnBoardingNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final OnBoardingNavigatorImpl_Factory INSTANCE = new OnBoardingNavigatorImpl_Factory();
  }
}
