/*
 * Hilt module installed in the singleton component. It binds AcquisitionRepositoryImpl as the
 * AcquisitionRepository and provides the AcquisitionApiService that the implementation takes in
 * its constructor. The service is created from the Retrofit instance qualified as authenticated
 * with the KotlinX serializer.
 */
package fr.ixvator.repositories.acquisition.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.acquisition.AcquisitionApiService
import fr.ixvator.repositories.acquisition.AcquisitionRepositoryImpl
import fr.ixvator.usecases.acquisition.AcquisitionRepository
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class AcquisitionRepositoryModule {

    @Binds
    abstract fun bindAcquisitionRepository(repository: AcquisitionRepositoryImpl): AcquisitionRepository

    companion object {
        @Provides
        fun provideAcquisitionApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): AcquisitionApiService {
            // This provider has no scope annotation, so Dagger calls it for each injection of the
            // service.
            return retrofit.create(AcquisitionApiService::class.java)
        }
    }
}
