/*
 * Registers the messaging-access repository with Hilt for ViewModel scopes, mapping the repository
 * interface to its implementation and building the API service with the Retrofit instance
 * qualified as authenticated.
 */
package fr.ixvator.repositories.messagingaccess.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.repositories.messagingaccess.MessagingAccessApiService
import fr.ixvator.repositories.messagingaccess.MessagingAccessRepository
import fr.ixvator.repositories.messagingaccess.MessagingAccessRepositoryImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(ViewModelComponent::class)
internal interface MessagingAccessRepositoryModule {

    /**
     * Abstract binding with no body: wherever MessagingAccessRepository is injected, Hilt supplies
     * MessagingAccessRepositoryImpl.
     */
    @Binds
    fun provideMessagingAccessRepository(
        repository: MessagingAccessRepositoryImpl
    ): MessagingAccessRepository

    companion object {
        /**
         * The reified create() extension infers the service type from the declared return type.
         */
        @Provides
        internal fun provideMessagingAccessApiService(
            @Authentication(type = Authentication.Type.Authenticated) retrofit: Retrofit
        ): MessagingAccessApiService = retrofit.create()
    }
}
