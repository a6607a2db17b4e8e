/*
 * Wires the installment simulation repository into Hilt's singleton component. The implementation
 * is bound to its interface, and the ApiService it needs is created from the Retrofit instance
 * qualified as unauthenticated with the KotlinX serializer.
 */
package fr.ixvator.repositories.installmentssimulationrepository.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.installmentssimulationrepository.ApiService
import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepository
import fr.ixvator.repositories.installmentssimulationrepository.InstallmentsSimulationRepositoryImpl

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class InstallmentsSimulationRepositoryModule {

    @Binds
    internal abstract fun provideInstallmentsSimulationRepository(
        repository: InstallmentsSimulationRepositoryImpl,
    ): InstallmentsSimulationRepository

    companion object {

        /**
         * This method has no scope annotation, so Dagger calls it, and Retrofit builds a new
         * proxy, each time an ApiService is injected.
         */
        @Provides
        fun provideApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Unauthenticated,
                serializer = Serializer.KotlinX,
            )
            retrofit: Retrofit,
        ): ApiService = retrofit.create(ApiService::class.java)
    }
}
