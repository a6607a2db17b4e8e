/*
 * Creates RatingCardNavigatorImpl objects, which take no dependencies. create() returns one shared
 * factory held in a nested holder class. get() and newInstance() build a new navigator on each
 * call.
 */
package fr.ixvator.rating.inapp.navigation;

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
public final class RatingCardNavigatorImpl_Factory implements Factory<RatingCardNavigatorImpl> {
  @Override
  public RatingCardNavigatorImpl get() {
    return newInstance();
  }

  public static RatingCardNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RatingCardNavigatorImpl newInstance() {
    return new RatingCardNavigatorImpl();
  }

  // The holder class is initialised by the JVM only when create() first reads INSTANCE, so the
  // shared factory is built once, on first use.
  public static final class InstanceHolder {
    public static final RatingCardNavigatorImpl_Factory INSTANCE = new RatingCardNavigatorImpl_Factory();
  }
}
