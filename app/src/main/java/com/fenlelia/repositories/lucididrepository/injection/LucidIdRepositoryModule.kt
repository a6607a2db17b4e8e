/*
 * Hilt module installed in the singleton component that wires up the lucid id data layer. Requests
 * for LucidIdRepository get LucidIdRepositoryImpl, and the LucidIdApiService it needs is created
 * from the Retrofit instance qualified as authenticated with the KotlinX serializer.
 */
package com.fenlelia.repositories.lucididrepository.injection

import com.fenlelia.domains.getlucididusecase.repository.LucidIdRepository
import com.fenlelia.repositories.lucididrepository.LucidIdApiService
import com.fenlelia.repositories.lucididrepository.LucidIdRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class LucidIdRepositoryModule {

    @Binds
    internal abstract fun provideLucidIdRepository(
        repository: LucidIdRepositoryImpl
    ): LucidIdRepository

    companion object {

        /**
         * Retrofit generates the interface implementation from the annotations on
         * LucidIdApiService, so its relative paths resolve against this Retrofit instance's base
         * url.
         */
        @Provides
        fun provideApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            )
            retrofit: Retrofit
        ): LucidIdApiService = retrofit.create(LucidIdApiService::class.java)
    }
}
