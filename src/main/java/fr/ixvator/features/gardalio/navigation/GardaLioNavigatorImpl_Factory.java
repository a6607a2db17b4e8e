/*
 * Supplies GardaLioNavigatorImpl through a Dagger Factory that has no dependencies. create()
 * returns one shared factory kept in InstanceHolder, while get() and newInstance() call the
 * no-argument constructor on every call, so each request yields a separate navigator.
 */
package fr.ixvator.features.gardalio.navigation;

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
public final class GardaLioNavigatorImpl_Factory implements Factory<GardaLioNavigatorImpl> {
  @Override
  public GardaLioNavigatorImpl get() {
    return newInstance();
  }

  public static GardaLioNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GardaLioNavigatorImpl newInstance() {
    return new GardaLioNavigatorImpl();
  }

  // The holder class delays building INSTANCE until create() first reads it.
  public static final class InstanceHolder {
    public static final GardaLioNavigatorImpl_Factory INSTANCE = new GardaLioNavigatorImpl_Factory();
  }
}
