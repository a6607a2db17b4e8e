/*
 * A Hilt module installed in the singleton component. It binds the repository interface to
 * LegacyAdIdRepositoryImpl and builds its RosettaApiService from a Retrofit instance chosen by
 * qualifier.
 */
package com.fenlelia.repository.legacyadid.injection

import com.fenlelia.domain.shareurl.LegacyAdIdRepository
import com.fenlelia.repository.legacyadid.LegacyAdIdRepositoryImpl
import com.fenlelia.repository.legacyadid.api.RosettaApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class LegacyAdIdRepositoryModule {

    @Binds
    abstract fun provideRepository(repository: LegacyAdIdRepositoryImpl): LegacyAdIdRepository

    companion object {

        /**
         * Asks for the Retrofit instance qualified as unauthenticated with the KotlinX serializer.
         * There is no scope annotation, so Hilt may create a new service on each injection.
         */
        @Provides
        fun provideApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Unauthenticated,
                serializer = Serializer.KotlinX
            )
            retrofit: Retrofit
        ): RosettaApiService {
            return retrofit.create(RosettaApiService::class.java)
        }
    }
}
