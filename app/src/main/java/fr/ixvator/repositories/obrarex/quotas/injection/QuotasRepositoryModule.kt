/*
 * Wires the quotas repository into Hilt's singleton component, binding QuotasRepository to
 * QuotasRepositoryImpl and creating QuotasApiService from the authenticated, KotlinX-serialized
 * Retrofit instance.
 */
package fr.ixvator.repositories.obrarex.quotas.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.obrarex.quotas.QuotasApiService
import fr.ixvator.repositories.obrarex.quotas.QuotasRepository
import fr.ixvator.repositories.obrarex.quotas.QuotasRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class QuotasRepositoryModule {
    /**
     * Any class injecting QuotasRepository receives QuotasRepositoryImpl.
     */
    @Binds
    abstract fun provideRepository(repository: QuotasRepositoryImpl): QuotasRepository

    companion object {
        /**
         * The Retrofit qualifier picks the authenticated client, so requests made through this
         * service use that instance's authentication setup.
         */
        @Provides
        fun provideAuthenticatedApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            )
            retrofit: Retrofit,
        ): QuotasApiService = retrofit.create(QuotasApiService::class.java)
    }
}
