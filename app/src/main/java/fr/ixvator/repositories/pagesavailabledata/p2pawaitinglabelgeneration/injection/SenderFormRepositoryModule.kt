/*
 * Hilt module, installed in the singleton component, that wires the sender form data layer.
 * Requests for SenderFormRepository receive SenderFormRepositoryImpl, and SenderFormService is
 * generated from the Retrofit instance qualified as authenticated with the KotlinX serializer.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.SenderFormRepository
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.SenderFormRepositoryImpl
import fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.SenderFormService
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SenderFormRepositoryModule {

    @Binds
    abstract fun provideSenderFormRepository(repository: SenderFormRepositoryImpl): SenderFormRepository

    companion object {

        /**
         * Unscoped, so each injection site gets the result of a new create call.
         */
        @Provides
        fun provideAuthenticatedSenderFormService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): SenderFormService {
            // The qualifier's two arguments must match a Retrofit binding exactly, or Hilt reports
            // a missing binding at build time.
            return retrofit.create(SenderFormService::class.java)
        }
    }
}
