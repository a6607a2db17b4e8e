/*
 * Supplies ValidateJobFormDateUseCase objects, which take no dependencies. create always returns
 * one shared factory, and get builds a new use case on each call.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateJobFormDateUseCase_Factory implements Factory<ValidateJobFormDateUseCase> {
  @Override
  public ValidateJobFormDateUseCase get() {
    return newInstance();
  }

  public static ValidateJobFormDateUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateJobFormDateUseCase newInstance() {
    return new ValidateJobFormDateUseCase();
  }

  /**
   * Defers building the shared factory until the holder is first touched. JVM class initialization
   * runs that step once, even across threads.
   */
  public static final class InstanceHolder {
    public static final ValidateJobFormDateUseCase_Factory INSTANCE = new ValidateJobFormDateUseCase_Factory();
  }
}
