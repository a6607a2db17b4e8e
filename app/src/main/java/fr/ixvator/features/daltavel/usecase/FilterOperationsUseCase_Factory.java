/*
 * Supplies FilterOperationsUseCase, whose constructor takes no arguments. The factory therefore
 * holds no providers, and one shared factory instance from the holder serves every caller.
 */
package fr.ixvator.features.daltavel.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterOperationsUseCase_Factory implements Factory<FilterOperationsUseCase> {
  @Override
  public FilterOperationsUseCase get() {
    // Each call still returns a new use case; only the factory is shared.
    return newInstance();
  }

  public static FilterOperationsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterOperationsUseCase newInstance() {
    return new FilterOperationsUseCase();
  }

  public static final class InstanceHolder {
    public static final FilterOperationsUseCase_Factory INSTANCE = new FilterOperationsUseCase_Factory();
  }
}
