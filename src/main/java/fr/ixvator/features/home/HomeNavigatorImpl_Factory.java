/*
 * Creates HomeNavigatorImpl through its no-argument constructor. The factory holds no providers
 * and so has no state, which is why create returns one shared instance from InstanceHolder. get
 * still builds a new navigator on every call.
 */
package fr.ixvator.features.home;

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
public final class HomeNavigatorImpl_Factory implements Factory<HomeNavigatorImpl> {
  @Override
  public HomeNavigatorImpl get() {
    return newInstance();
  }

  public static HomeNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeNavigatorImpl newInstance() {
    return new HomeNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final HomeNavigatorImpl_Factory INSTANCE = new HomeNavigatorImpl_Factory();
  }
}
