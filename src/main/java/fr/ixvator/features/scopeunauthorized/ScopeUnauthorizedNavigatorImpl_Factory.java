/*
 * Supplies ScopeUnauthorizedNavigatorImpl instances, which take no dependencies. get builds a new
 * navigator on every call, while create always returns one shared factory.
 */
package fr.ixvator.features.scopeunauthorized;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ScopeUnauthorizedNavigatorImpl_Factory implements Factory<ScopeUnauthorizedNavigatorImpl> {
  @Override
  public ScopeUnauthorizedNavigatorImpl get() {
    return newInstance();
  }

  public static ScopeUnauthorizedNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScopeUnauthorizedNavigatorImpl newInstance() {
    return new ScopeUnauthorizedNavigatorImpl();
  }

  // The nested holder delays building that shared factory until create first reads INSTANCE; class
  // initialization makes that one-time setup thread-safe.
  public static final class InstanceHolder {
    public static final ScopeUnauthorizedNavigatorImpl_Factory INSTANCE = new ScopeUnauthorizedNavigatorImpl_Factory();
  }
}
