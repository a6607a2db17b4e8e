/*
 * Supplies JobExperienceFieldValidatorImpl objects for Dagger. The validator takes no
 * dependencies, so every caller of create gets one shared factory object, and each get builds a
 * fresh validator.
 */
package fr.ixvator.quadera.form.experience;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobExperienceFieldValidatorImpl_Factory implements Factory<JobExperienceFieldValidatorImpl> {
  @Override
  public JobExperienceFieldValidatorImpl get() {
    return newInstance();
  }

  public static JobExperienceFieldValidatorImpl_Factory create() {
    // The factory holds no state, so the shared holder instance is returned instead of a new one.
    return InstanceHolder.INSTANCE;
  }

  public static JobExperienceFieldValidatorImpl newInstance() {
    return new JobExperienceFieldValidatorImpl();
  }

  /**
   * The nested holder delays building the shared factory until create first touches it, and JVM
   * class initialization makes that happen only once.
   */
  public static final class InstanceHolder {
    public static final JobExperienceFieldValidatorImpl_Factory INSTANCE = new JobExperienceFieldValidatorImpl_Factory();
  }
}
