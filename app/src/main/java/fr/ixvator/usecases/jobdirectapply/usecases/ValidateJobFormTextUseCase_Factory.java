/*
 * Supplies ValidateJobFormTextUseCase objects with no dependencies. create returns one shared
 * factory, and get constructs a new use case for each request.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateJobFormTextUseCase_Factory implements Factory<ValidateJobFormTextUseCase> {
  @Override
  public ValidateJobFormTextUseCase get() {
    return newInstance();
  }

  public static ValidateJobFormTextUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateJobFormTextUseCase newInstance() {
    return new ValidateJobFormTextUseCase();
  }

  /**
   * INSTANCE is built once, when the holder is first used, under the JVM's thread-safe class
   * initialization.
   */
  public static final class InstanceHolder {
    public static final ValidateJobFormTextUseCase_Factory INSTANCE = new ValidateJobFormTextUseCase_Factory();
  }
}
