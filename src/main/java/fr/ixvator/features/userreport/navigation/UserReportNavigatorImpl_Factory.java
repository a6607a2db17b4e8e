/*
 * Makes UserReportNavigatorImpl instances with its no-argument constructor. get() returns a new
 * navigator on each call, while create() reuses the one stateless factory held in InstanceHolder.
 */
package fr.ixvator.features.userreport.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserReportNavigatorImpl_Factory implements Factory<UserReportNavigatorImpl> {
  @Override
  public UserReportNavigatorImpl get() {
    return newInstance();
  }

  public static UserReportNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserReportNavigatorImpl newInstance() {
    return new UserReportNavigatorImpl();
  }

  /**
   * Loaded on first reference, which is the first create() call.
   */
  public static final class InstanceHolder {
    public static final UserReportNavigatorImpl_Factory INSTANCE = new UserReportNavigatorImpl_Factory();
  }
}
