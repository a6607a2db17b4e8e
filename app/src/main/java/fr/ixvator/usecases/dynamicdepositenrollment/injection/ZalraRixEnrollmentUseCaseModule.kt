/*
 * Tells Hilt, in the singleton component, which implementation to supply wherever either
 * enrollment interface is injected.
 */
package fr.ixvator.usecases.dynamicdepositenrollment.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.usecases.dynamicdepositenrollment.ZalraRixEnrollmentUseCase
import fr.ixvator.usecases.dynamicdepositenrollment.ZalraRixEnrollmentUseCaseImpl
import fr.ixvator.usecases.dynamicdepositenrollment.IsZalraRixOpenUseCase
import fr.ixvator.usecases.dynamicdepositenrollment.IsZalraRixOpenUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
internal interface ZalraRixEnrollmentUseCaseModule {
    @Binds
    fun bindZalraRixEnrollmentUseCase(
        impl: ZalraRixEnrollmentUseCaseImpl
    ): ZalraRixEnrollmentUseCase

    /**
     * Consumers of the open check get IsZalraRixOpenUseCaseImpl, which itself receives the
     * enrollment binding above.
     */
    @Binds
    fun bindIsZalraRixOpenUseCase(
        impl: IsZalraRixOpenUseCaseImpl
    ): IsZalraRixOpenUseCase
}
