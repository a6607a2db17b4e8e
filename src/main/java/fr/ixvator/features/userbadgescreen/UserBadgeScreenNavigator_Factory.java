/*
 * Supplies UserBadgeScreenNavigator objects to Dagger; get builds a new one on each request via
 * the no-argument constructor, and create returns one shared, stateless factory.
 */
package fr.ixvator.features.userbadgescreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserBadgeScreenNavigator_Factory implements Factory<UserBadgeScreenNavigator> {
  @Override
  public UserBadgeScreenNavigator get() {
    return newInstance();
  }

  public static UserBadgeScreenNavigator_Factory create() {
    return UserBadgeScreenNavigator_Factory.InstanceHolder.INSTANCE;
  }

  public static UserBadgeScreenNavigator newInstance() {
    return new UserBadgeScreenNavigator();
  }

  // INSTANCE is initialized once, on first access from create, and the JVM's class-initialization
  // lock makes concurrent first calls see the same object.
  private static final class InstanceHolder {
    private static final UserBadgeScreenNavigator_Factory INSTANCE = new UserBadgeScreenNavigator_Factory();
  }
}
