/*
 * Dagger factory for ConformityValidationInMemoryDataSourceImpl, which takes no dependencies. The
 * ActivityRetainedScoped scope metadata leaves it to the component to keep one instance per
 * retained scope, while get() itself builds a new instance on every call.
 */
package fr.ixvator.repositories.lanmetra.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConformityValidationInMemoryDataSourceImpl_Factory implements Factory<ConformityValidationInMemoryDataSourceImpl> {
  @Override
  public ConformityValidationInMemoryDataSourceImpl get() {
    return newInstance();
  }

  public static ConformityValidationInMemoryDataSourceImpl_Factory create() {
    // The factory has no state, so a single shared instance from InstanceHolder serves every
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static ConformityValidationInMemoryDataSourceImpl newInstance() {
    return new ConformityValidationInMemoryDataSourceImpl();
  }

  // Holder idiom: the JVM creates INSTANCE when this nested class is first loaded, and class
  // loading makes that thread-safe without explicit locking.
  public static final class InstanceHolder {
    public static final ConformityValidationInMemoryDataSourceImpl_Factory INSTANCE = new ConformityValidationInMemoryDataSourceImpl_Factory();
  }
}
