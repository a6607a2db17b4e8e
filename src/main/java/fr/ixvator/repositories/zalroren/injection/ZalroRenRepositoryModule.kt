/*
 * Registers the ZalroRen repository and its API service in the singleton Hilt graph. The
 * repository interface is bound to its implementation, and the service is created from the
 * Retrofit qualified as authenticated with KotlinX serialization.
 */
package fr.ixvator.repositories.zalroren.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.zalroren.ZalroRenApiService
import fr.ixvator.repositories.zalroren.ZalroRenRepository
import fr.ixvator.repositories.zalroren.ZalroRenRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class ZalroRenRepositoryModule {

    /**
     * Callers depend on ZalroRenRepository while Hilt supplies ZalroRenRepositoryImpl.
     */
    @Binds
    internal abstract fun bindZalroRenRepository(impl: ZalroRenRepositoryImpl): ZalroRenRepository

    companion object {
        @Provides
        fun provideAuthenticatedZalroRenApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): ZalroRenApiService {
            // This provider has no scope annotation, so each injection calls create again and gets
            // its own service instance.
            return retrofit.create(ZalroRenApiService::class.java)
        }
    }
}
