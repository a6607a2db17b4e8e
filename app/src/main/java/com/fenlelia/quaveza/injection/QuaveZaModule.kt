/*
 * Hilt module in the singleton component that binds the option repository to its implementation
 * and supplies the API service that the repository calls.
 */
package com.fenlelia.quaveza.injection

import com.fenlelia.quaveza.QuaveZaApiService
import com.fenlelia.quaveza.QuaveZaRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.dashboardads.cta.repository.QuaveZaRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
internal abstract class QuaveZaModule {

    /**
     * Injecting the repository interface yields QuaveZaRepositoryImpl, built through its injected
     * constructor.
     */
    @Binds
    abstract fun bindQuaveZaRepository(repository: QuaveZaRepositoryImpl): QuaveZaRepository

    companion object {
        /**
         * This provider has no scope, so Dagger runs it on every injection. create takes the
         * service type from the return type and uses the authenticated, KotlinX-serializing
         * Retrofit.
         */
        @Provides
        fun provideQuaveZaApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit,
        ): QuaveZaApiService = retrofit.create()
    }
}
