/*
 * Wires the Messaging user repository into the singleton component by binding its interface to
 * MessagingUserRepositoryImpl and supplying its collaborators. The block-user service is created
 * from the authenticated messaging Retrofit. The two provider interfaces are adapted from use
 * cases, so repository code depends only on the narrow fun interfaces.
 */
package fr.ixvator.repositories.messaging.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.messaging.MessagingUserRepository
import fr.ixvator.repositories.messaging.MessagingUserRepositoryImpl
import fr.ixvator.repositories.messaging.datasources.remote.services.BlockUserApiService
import fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization
import fr.ixvator.usecases.profilepicture.ProfilePictureUseCase
import fr.ixvator.usecases.useraccounttype.GetUserAccountTypeUseCase
import app.ad.model2.PartnerProfile
import kotlinx.coroutines.rx3.await
import retrofit2.Retrofit
import java.util.concurrent.CancellationException

@Module
@InstallIn(SingletonComponent::class)
abstract class MessagingUserRepositoryModule {

    @Binds
    abstract fun provideMessagingRepository(
        impl: MessagingUserRepositoryImpl
    ): MessagingUserRepository

    companion object {
        @Provides
        internal fun provideBlockUserApiService(
            @MessagingAuthenticatedWithKotlinSerialization retrofit: Retrofit
        ): BlockUserApiService {
            // Because this Retrofit comes from the messaging qualifier, calls go to the proxy base
            // URL and carry the version header.
            return retrofit.create(BlockUserApiService::class.java)
        }

        @Provides
        internal fun providesPartnerProfileProvider(
            getUserAccountTypeUseCase: GetUserAccountTypeUseCase
        ): PartnerProfileProvider {
            return object : PartnerProfileProvider {
                override suspend fun invoke(partnerId: String): PartnerProfile? {
                    // runCatching catches every Throwable, including errors that await rethrows
                    // from the Rx source. The java.util.concurrent type is the one coroutine
                    // cancellation uses on the JVM.
                    return runCatching {
                        // Suspends until the use case's Rx source emits, and returns that value as
                        // the partner profile.
                        getUserAccountTypeUseCase(partnerId).await()
                    }
                        .onFailure {
                            // Cancellation must still propagate; other failures yield null
                            if (it is CancellationException) throw it
                        }
                        .getOrNull()
                }
            }
        }

        @Provides
        internal fun providesProfilePictureProvider(
            profilePictureUseCase: ProfilePictureUseCase
        ): ProfilePictureProvider {
            // SAM conversion turns the method reference into the fun interface, so the ResultOf
            // success or error passes through unchanged.
            return ProfilePictureProvider(profilePictureUseCase::getProfilePicture)
        }
    }
}
