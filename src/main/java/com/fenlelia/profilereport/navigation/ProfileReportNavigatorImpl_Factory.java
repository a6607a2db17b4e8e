/*
 * Dagger factory for ProfileReportNavigatorImpl, which has no dependencies. get() and
 * newInstance() construct a new navigator on every call, and create() returns one shared factory.
 */
package com.fenlelia.profilereport.navigation;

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
public final class ProfileReportNavigatorImpl_Factory implements Factory<ProfileReportNavigatorImpl> {
  @Override
  public ProfileReportNavigatorImpl get() {
    return newInstance();
  }

  public static ProfileReportNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileReportNavigatorImpl newInstance() {
    return new ProfileReportNavigatorImpl();
  }

  // Lazy holder whose INSTANCE is built on the first access from create() and then reused for
  // every later call.
  public static final class InstanceHolder {
    public static final ProfileReportNavigatorImpl_Factory INSTANCE = new ProfileReportNavigatorImpl_Factory();
  }
}
