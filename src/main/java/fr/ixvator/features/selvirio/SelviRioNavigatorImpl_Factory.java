/*
 * Supplies SelviRioNavigatorImpl objects for injection, and each get call returns a new navigator
 * from the no-argument constructor.
 */
package fr.ixvator.features.selvirio;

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
public final class SelviRioNavigatorImpl_Factory implements Factory<SelviRioNavigatorImpl> {
  @Override
  public SelviRioNavigatorImpl get() {
    return newInstance();
  }

  public static SelviRioNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelviRioNavigatorImpl newInstance() {
    return new SelviRioNavigatorImpl();
  }

  // Holds the single stateless factory. The JVM builds it on first access to INSTANCE, so create
  // returns the same object every time.
  public static final class InstanceHolder {
    public static final SelviRioNavigatorImpl_Factory INSTANCE = new SelviRioNavigatorImpl_Factory();
  }
}
