/*
 * Hilt bindings for the attachment repository in the application-wide component: the interface
 * maps to AttachmentRepositoryImpl, and Retrofit builds the service.
 */
package fr.ixvator.repositories.attachment.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.jobapplicationspace.repositories.AttachmentRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.repositories.attachment.AttachmentApiService
import fr.ixvator.repositories.attachment.AttachmentRepositoryImpl
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
internal abstract class AttachmentRepositoryModule {

    @Binds
    abstract fun bindAttachmentRepository(repository: AttachmentRepositoryImpl): AttachmentRepository

    companion object {
        /**
         * Uses the Retrofit qualified as authenticated. The provider has no scope, so create runs
         * again for every injection.
         */
        @Provides
        fun provideAttachmentApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Authenticated) authenticatedRetrofit: Retrofit
        ): AttachmentApiService = authenticatedRetrofit.create(AttachmentApiService::class.java)
    }
}
