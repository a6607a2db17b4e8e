/*
 * Supplies FilterNorraVioUseCase objects, which take no dependencies, through one shared factory
 * instance.
 */
package fr.ixvator.usecases.seltavik;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterNorraVioUseCase_Factory implements Factory<FilterNorraVioUseCase> {
  @Override
  public FilterNorraVioUseCase get() {
    return newInstance();
  }

  public static FilterNorraVioUseCase_Factory create() {
    // Every call returns the same factory, and the JVM initializes the holder class only on first
    // access, so that instance is created lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static FilterNorraVioUseCase newInstance() {
    return new FilterNorraVioUseCase();
  }

  public static final class InstanceHolder {
    public static final FilterNorraVioUseCase_Factory INSTANCE = new FilterNorraVioUseCase_Factory();
  }
}
