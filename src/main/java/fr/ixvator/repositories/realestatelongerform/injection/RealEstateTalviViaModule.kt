/*
 * Wires the longer form repository into Hilt's singleton component. The repository interface
 * resolves to the implementation, and the implementation's constructor needs the Retrofit service
 * built here.
 */
package fr.ixvator.repositories.realestatelongerform.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.realestatelongerform.RealEstateTalviViaRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.realestatelongerform.RealEstateTalviViaRepositoryImpl
import fr.ixvator.repositories.realestatelongerform.RealEstateTalviViaService
import retrofit2.Retrofit

/**
 * [Module] used to provide an implementation of the [RealEstateTalviViaRepository].
 */
@Module
@InstallIn(SingletonComponent::class)
interface RealEstateTalviViaModule {

    @Binds
    fun provideRealEstateTalviVia(
        repository: RealEstateTalviViaRepositoryImpl,
    ): RealEstateTalviViaRepository

    companion object {
        /**
         * The API service for the longer form calls
         */
        @Provides
        internal fun provideSeltaVikApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): RealEstateTalviViaService = retrofit.create(RealEstateTalviViaService::class.java)
    }
}
