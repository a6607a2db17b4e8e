/*
 * Builds RefuseSecuredPaymentNavigatorImpl objects for Dagger. The navigator has no constructor
 * dependencies, so the factory is stateless and one shared copy, reached through create, serves
 * all injection sites.
 */
package fr.ixvator.features.vehicleavailability.navigation;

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
public final class RefuseSecuredPaymentNavigatorImpl_Factory implements Factory<RefuseSecuredPaymentNavigatorImpl> {
  @Override
  public RefuseSecuredPaymentNavigatorImpl get() {
    // Delegates to newInstance, so each get returns a separate navigator.
    return newInstance();
  }

  public static RefuseSecuredPaymentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefuseSecuredPaymentNavigatorImpl newInstance() {
    return new RefuseSecuredPaymentNavigatorImpl();
  }

  // Lazy singleton: the JVM initializes INSTANCE the first time create reads it, with thread-safe
  // class initialization.
  public static final class InstanceHolder {
    public static final RefuseSecuredPaymentNavigatorImpl_Factory INSTANCE = new RefuseSecuredPaymentNavigatorImpl_Factory();
  }
}
