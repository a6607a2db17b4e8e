/*
 * Registers the profile picture bindings in the app-wide singleton component. The repository
 * interface resolves to its implementation. The network service is built from the authenticated
 * Retrofit instance that uses the KotlinX serializer.
 */
package fr.ixvator.repositories.profilepicture.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.profilepicture.ProfilePictureRepository
import fr.ixvator.repositories.profilepicture.ProfilePictureRepositoryImpl
import fr.ixvator.repositories.profilepicture.network.ProfilePictureService
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
internal abstract class ProfilePictureRepositoryModule {

    /**
     * Any request for ProfilePictureRepository receives ProfilePictureRepositoryImpl, which Hilt
     * builds through its injectable constructor.
     */
    @Binds
    abstract fun bindProfilePictureRepository(repository: ProfilePictureRepositoryImpl): ProfilePictureRepository

    companion object {
        /**
         * No scope annotation, so Hilt calls retrofit.create again each time the service is
         * injected.
         */
        @Provides
        fun provideProfilePictureService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): ProfilePictureService = retrofit.create(ProfilePictureService::class.java)
    }
}
