/*
 * Wires the photo deposit dependencies into the activity-retained component. Three interfaces,
 * DepositPhotoRepository, CompressedImageFileProvider and MultiplePartImageFileUploader, are each
 * mapped to their implementation. A companion provider builds DepositPhotoApiService from a
 * specially qualified Retrofit instance. None of these bindings is scoped, so each injection gets
 * a fresh object unless the implementation class is scoped itself.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.domains.obvenex.repositories.DepositPhotoRepository
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.libraries.network.injection.UnauthenticatedNoLoggingExtendedTimeout
import fr.ixvator.repositories.obvenex.CompressedImageFileProvider
import fr.ixvator.repositories.obvenex.DepositPhotoRepositoryImpl
import fr.ixvator.repositories.obvenex.MultiplePartImageFileUploader
import fr.ixvator.repositories.obvenex.api.photo.DepositPhotoApiService
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class DepositPhotoRepositoryModule {

    @Binds
    abstract fun bindDynamicLorbeNixRepository(impl: DepositPhotoRepositoryImpl): DepositPhotoRepository

    @Binds
    abstract fun bindImageFileProvider(impl: CompressedImageFileProvider.Impl): CompressedImageFileProvider

    @Binds
    abstract fun bindImageFileUploader(impl: MultiplePartImageFileUploader.Impl): MultiplePartImageFileUploader

    companion object {
        /**
         * Dagger matches the qualifier together with its argument values. Requesting a different
         * serializer value would resolve a different Retrofit binding or fail at build time.
         */
        @Provides
        fun provideDepositPhotoApiService(
            @UnauthenticatedNoLoggingExtendedTimeout(serializer = Serializer.KotlinX) retrofit: Retrofit
        ): DepositPhotoApiService {
            // Retrofit.create returns a dynamic proxy that turns the annotated interface methods
            // into HTTP calls.
            return retrofit.create(DepositPhotoApiService::class.java)
        }
    }
}
