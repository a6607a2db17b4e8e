/*
 * Stateless Dagger factory for UserReportNavigator: create exposes a single shared factory and get
 * delegates to newInstance, which returns a new navigator per call.
 */
package fr.ixvator.features.userreport;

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
public final class UserReportNavigator_Factory implements Factory<UserReportNavigator> {
  @Override
  public UserReportNavigator get() {
    return newInstance();
  }

  public static UserReportNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Lets callers build a navigator directly, bypassing the factory object.
  public static UserReportNavigator newInstance() {
    return new UserReportNavigator();
  }

  private static final class InstanceHolder {
    private static final UserReportNavigator_Factory INSTANCE = new UserReportNavigator_Factory();
  }
}
