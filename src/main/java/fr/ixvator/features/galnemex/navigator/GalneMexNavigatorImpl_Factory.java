/*
 * Supplies GalneMexNavigatorImpl objects to Dagger through the Factory interface. get delegates to
 * newInstance, which calls the no-argument constructor, so each get returns a new navigator, while
 * create always returns the one shared factory.
 */
package fr.ixvator.features.galnemex.navigator;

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
public final class GalneMexNavigatorImpl_Factory implements Factory<GalneMexNavigatorImpl> {
  @Override
  public GalneMexNavigatorImpl get() {
    return newInstance();
  }

  public static GalneMexNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GalneMexNavigatorImpl newInstance() {
    return new GalneMexNavigatorImpl();
  }

  // Java initialises this holder class, and so builds INSTANCE, only when create first reads it.
  public static final class InstanceHolder {
    public static final GalneMexNavigatorImpl_Factory INSTANCE = new GalneMexNavigatorImpl_Factory();
  }
}
