/*
 * Hilt module that makes the two attachment use cases injectable across the app by binding each
 * interface to its implementation, so callers depend only on the interfaces.
 */
package fr.ixvator.domains.jobapplicationspace.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.jobapplicationspace.usecases.GetAttachmentUseCase
import fr.ixvator.domains.jobapplicationspace.usecases.GetAttachmentUseCaseImpl
import fr.ixvator.domains.jobapplicationspace.usecases.UploadAttachmentUseCase
import fr.ixvator.domains.jobapplicationspace.usecases.UploadAttachmentUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
internal abstract class AttachmentUseCaseModule {
    /**
     * Each implementation must itself be obtainable from the Dagger graph, typically through an
     * injectable constructor, or the build fails.
     */
    @Binds
    abstract fun bindGetAttachmentUseCase(impl: GetAttachmentUseCaseImpl): GetAttachmentUseCase

    @Binds
    abstract fun bindUploadAttachmentUseCase(impl: UploadAttachmentUseCaseImpl): UploadAttachmentUseCase
}
