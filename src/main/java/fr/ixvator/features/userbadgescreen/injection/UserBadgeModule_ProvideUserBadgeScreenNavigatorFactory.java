/*
 * Provides UserBadgeScreenNavigator through one shared factory object. create returns the holder's
 * instance, and every get calls the method on the module's static INSTANCE again, rejecting a null
 * result.
 */
package fr.ixvator.features.userbadgescreen.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.userbadgescreen.UserBadgeScreenNavigator;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserBadgeModule_ProvideUserBadgeScreenNavigatorFactory implements Factory<UserBadgeScreenNavigator> {
  @Override
  public UserBadgeScreenNavigator get() {
    return provideUserBadgeScreenNavigator();
  }

  public static UserBadgeModule_ProvideUserBadgeScreenNavigatorFactory create() {
    // InstanceHolder is initialized by the JVM on first access, so the single factory object is
    // built lazily and only once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static UserBadgeScreenNavigator provideUserBadgeScreenNavigator() {
    return Preconditions.checkNotNullFromProvides(UserBadgeModule.INSTANCE.provideUserBadgeScreenNavigator());
  }

  public static final class InstanceHolder {
    public static final UserBadgeModule_ProvideUserBadgeScreenNavigatorFactory INSTANCE = new UserBadgeModule_ProvideUserBadgeScreenNavigatorFactory();
  }
}
