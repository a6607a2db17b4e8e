/*
 * Supplies ValidateJobFormFileUseCase objects that have no dependencies. create hands out a single
 * shared factory, while get constructs a new use case each time.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateJobFormFileUseCase_Factory implements Factory<ValidateJobFormFileUseCase> {
  @Override
  public ValidateJobFormFileUseCase get() {
    return newInstance();
  }

  public static ValidateJobFormFileUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateJobFormFileUseCase newInstance() {
    return new ValidateJobFormFileUseCase();
  }

  /**
   * Loaded lazily on first use, so INSTANCE is created once, and JVM class initialization keeps
   * that step thread-safe.
   */
  public static final class InstanceHolder {
    public static final ValidateJobFormFileUseCase_Factory INSTANCE = new ValidateJobFormFileUseCase_Factory();
  }
}
