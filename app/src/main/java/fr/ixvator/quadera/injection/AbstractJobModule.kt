/*
 * Hilt module in the singleton component that binds the two job-experience form interfaces to
 * their implementation classes, so anything injecting either interface receives the implementation
 * Dagger builds.
 */
package fr.ixvator.quadera.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.quadera.form.experience.JobExperienceFieldFormFactory
import fr.ixvator.quadera.form.experience.JobExperienceFieldFormFactoryImpl
import fr.ixvator.quadera.form.experience.JobExperienceFieldValidator
import fr.ixvator.quadera.form.experience.JobExperienceFieldValidatorImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AbstractJobModule {

    @Binds
    internal abstract fun bindJobExperienceFieldValidator(
        impl: JobExperienceFieldValidatorImpl
    ): JobExperienceFieldValidator

    @Binds
    internal abstract fun bindJobExperienceFieldFormFactory(
        impl: JobExperienceFieldFormFactoryImpl
    ): JobExperienceFieldFormFactory
}
