/*
 * Hilt module in the singleton component that exposes the internal repository implementation
 * through its use-case interface. It also builds the API service from the unauthenticated,
 * KotlinX-serialized Retrofit instance.
 */
package fr.ixvator.repositories.photobackgroundremoval.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.photobackgroundremoval.internal.PhotoBackgroundRemovalApiService
import fr.ixvator.repositories.photobackgroundremoval.internal.PhotoBackgroundRemovalRepositoryImpl
import fr.ixvator.usecases.photobackgroundremoval.PhotoBackgroundRemovalRepository
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class PhotoBackgroundRemovalRepositoryModule {

    @Binds
    internal abstract fun bindPhotoBackgroundRemovalRepository(
        impl: PhotoBackgroundRemovalRepositoryImpl
    ): PhotoBackgroundRemovalRepository

    companion object {

        /**
         * The qualifier picks which Retrofit instance is used, so changing authentication or
         * serializer here changes how the service's requests are sent and parsed.
         */
        @Provides
        internal fun providePhotoBackgroundRemovalApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Unauthenticated,
                serializer = Serializer.KotlinX,
            )
            retrofit: Retrofit
        ): PhotoBackgroundRemovalApiService =
            retrofit.create(PhotoBackgroundRemovalApiService::class.java)
    }
}
