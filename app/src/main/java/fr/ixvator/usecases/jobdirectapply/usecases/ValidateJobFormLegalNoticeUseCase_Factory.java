/*
 * Supplies ValidateJobFormLegalNoticeUseCase objects, which have no dependencies. Every get builds
 * a new one, and create returns the single factory held in InstanceHolder.
 */
package fr.ixvator.usecases.jobdirectapply.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateJobFormLegalNoticeUseCase_Factory implements Factory<ValidateJobFormLegalNoticeUseCase> {
  @Override
  public ValidateJobFormLegalNoticeUseCase get() {
    return newInstance();
  }

  public static ValidateJobFormLegalNoticeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidateJobFormLegalNoticeUseCase newInstance() {
    return new ValidateJobFormLegalNoticeUseCase();
  }

  /**
   * The holder initializes only on first access, so that factory is created lazily and exactly
   * once, with the JVM guarding concurrent first calls.
   */
  public static final class InstanceHolder {
    public static final ValidateJobFormLegalNoticeUseCase_Factory INSTANCE = new ValidateJobFormLegalNoticeUseCase_Factory();
  }
}
