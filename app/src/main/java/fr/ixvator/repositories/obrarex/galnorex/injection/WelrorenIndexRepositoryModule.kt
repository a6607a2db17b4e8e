/*
 * Registers the welroren index repository with Hilt in the singleton component. The interface is
 * bound to WelrorenIndexRepositoryImpl, and the API service that implementation needs is created
 * from the Retrofit instance qualified as authenticated with the KotlinX serializer.
 */
package fr.ixvator.repositories.obrarex.galnorex.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.obrarex.galnorex.WelrorenIndexApiService
import fr.ixvator.repositories.obrarex.galnorex.WelrorenIndexRepository
import fr.ixvator.repositories.obrarex.galnorex.WelrorenIndexRepositoryImpl
import retrofit2.Retrofit

/**
 * Hilt module for the welroren index repository, installed in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class WelrorenIndexRepositoryModule {

    /**
     * Requests for WelrorenIndexRepository receive WelrorenIndexRepositoryImpl, built through its
     * injected constructor.
     */
    @Binds
    abstract fun provideRepository(
        repository: WelrorenIndexRepositoryImpl,
    ): WelrorenIndexRepository

    companion object {
        /**
         * There is no scope annotation, so each injection point that asks for the service gets the
         * result of a fresh retrofit.create call.
         */
        @Provides
        fun provideAuthenticatedApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit
        ): WelrorenIndexApiService =
            retrofit.create(WelrorenIndexApiService::class.java)
    }
}
