/*
 * Builds JobExperienceFieldFormFactoryImpl objects for Dagger. Each time get is called, it takes a
 * JobExperienceFieldValidator from the held provider and passes it to the constructor.
 */
package fr.ixvator.quadera.form.experience;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JobExperienceFieldFormFactoryImpl_Factory implements Factory<JobExperienceFieldFormFactoryImpl> {
  /**
   * This holds the provider rather than a validator, so the validator is resolved again on each
   * get and is never fixed when this factory is built.
   */
  public final Provider<JobExperienceFieldValidator> fieldValidatorProvider;

  public JobExperienceFieldFormFactoryImpl_Factory(
      Provider<JobExperienceFieldValidator> fieldValidatorProvider) {
    this.fieldValidatorProvider = fieldValidatorProvider;
  }

  @Override
  public JobExperienceFieldFormFactoryImpl get() {
    // Each call builds a new form factory. Whether the validator inside it is shared depends on
    // how the given provider is scoped.
    return newInstance(fieldValidatorProvider.get());
  }

  /**
   * This static entry point only wraps the given provider. Nothing is built until get is called.
   */
  public static JobExperienceFieldFormFactoryImpl_Factory create(
      Provider<JobExperienceFieldValidator> fieldValidatorProvider) {
    return new JobExperienceFieldFormFactoryImpl_Factory(fieldValidatorProvider);
  }

  /**
   * This builds from a validator that has already been resolved, with no provider involved.
   */
  public static JobExperienceFieldFormFactoryImpl newInstance(JobExperienceFieldValidator fieldValidator) {
    return new JobExperienceFieldFormFactoryImpl(fieldValidator);
  }
}
