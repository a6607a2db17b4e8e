/*
 * get and newInstance both end in a plain constructor call, so code that calls newInstance
 * directly gets the same kind of object as code that goes through the factory.
 */
package fr.ixvator.usecases.searchlisting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Stateless factory for ObsaDexHeadersUseCase, which needs no dependencies, so a single
 * shared factory suffices.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObsaDexHeadersUseCase_Factory implements Factory<ObsaDexHeadersUseCase> {
  @Override
  public ObsaDexHeadersUseCase get() {
    return newInstance();
  }

  public static ObsaDexHeadersUseCase_Factory create() {
    // This never allocates. It returns the holder's object, which is built once when
    // InstanceHolder is first initialised, and the JVM makes that initialisation thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ObsaDexHeadersUseCase newInstance() {
    return new ObsaDexHeadersUseCase();
  }

  // Keeping INSTANCE in a nested class delays its creation until create first reads it.
  public static final class InstanceHolder {
    public static final ObsaDexHeadersUseCase_Factory INSTANCE = new ObsaDexHeadersUseCase_Factory();
  }
}
