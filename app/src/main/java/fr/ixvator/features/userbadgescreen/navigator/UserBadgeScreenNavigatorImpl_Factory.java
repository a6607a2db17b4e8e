/*
 * Creates UserBadgeScreenNavigatorImpl through its no-argument constructor. The factory keeps no
 * state, so create() returns one shared factory, while get() still builds a new navigator on each
 * call.
 */
package fr.ixvator.features.userbadgescreen.navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserBadgeScreenNavigatorImpl_Factory implements Factory<UserBadgeScreenNavigatorImpl> {
  @Override
  public UserBadgeScreenNavigatorImpl get() {
    return newInstance();
  }

  public static UserBadgeScreenNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserBadgeScreenNavigatorImpl newInstance() {
    return new UserBadgeScreenNavigatorImpl();
  }

  /**
   * Initialised on the first reference, which is the first create() call.
   */
  public static final class InstanceHolder {
    public static final UserBadgeScreenNavigatorImpl_Factory INSTANCE = new UserBadgeScreenNavigatorImpl_Factory();
  }
}
