/*
 * Supplies BDCHeadersUseCase objects, which take no dependencies, through one shared factory
 * object whose get constructs a new use case every time.
 */
package fr.ixvator.usecases.searchlisting;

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
public final class BDCHeadersUseCase_Factory implements Factory<BDCHeadersUseCase> {
  @Override
  public BDCHeadersUseCase get() {
    return newInstance();
  }

  public static BDCHeadersUseCase_Factory create() {
    // No allocation happens here. INSTANCE is built once, when InstanceHolder is first
    // initialised, and the JVM makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static BDCHeadersUseCase newInstance() {
    return new BDCHeadersUseCase();
  }

  public static final class InstanceHolder {
    public static final BDCHeadersUseCase_Factory INSTANCE = new BDCHeadersUseCase_Factory();
  }
}
