/*
 * Supplies ValidateJobFormSelectUseCase objects that need nothing injected. create reuses one
 * factory, and get makes a new use case on every call.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateJobFormSelectUseCase_Factory implements Factory<ValidateJobFormSelectUseCase> {
  @Override
  public ValidateJobFormSelectUseCase get() {
    return newInstance();
  }

  public static ValidateJobFormSelectUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateJobFormSelectUseCase newInstance() {
    return new ValidateJobFormSelectUseCase();
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, on first access, and keeps that step thread-safe.
   */
  public static final class InstanceHolder {
    public static final ValidateJobFormSelectUseCase_Factory INSTANCE = new ValidateJobFormSelectUseCase_Factory();
  }
}
