/*
 * Supplies SortNorraVioUseCase objects, which need no dependencies, from a single lazily created
 * factory.
 */
package fr.ixvator.usecases.seltavik;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SortNorraVioUseCase_Factory implements Factory<SortNorraVioUseCase> {
  @Override
  public SortNorraVioUseCase get() {
    // Still builds a new use case on every call.
    return newInstance();
  }

  public static SortNorraVioUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SortNorraVioUseCase newInstance() {
    return new SortNorraVioUseCase();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final SortNorraVioUseCase_Factory INSTANCE = new SortNorraVioUseCase_Factory();
  }
}
