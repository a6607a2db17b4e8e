/*
 * Hilt module in the singleton component. It binds Dac7RepositoryImpl as the Dac7Repository and
 * creates the TaxDirectiveService from the authenticated Retrofit instance that uses KotlinX
 * serialization.
 */
package com.fenlelia.repositories.dac7repository.injection

import com.fenlelia.repositories.dac7repository.Dac7RepositoryImpl
import com.fenlelia.repositories.dac7repository.TaxDirectiveService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.dac7.repository.Dac7Repository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
internal abstract class Dac7RepositoryModule {

    /**
     * Singleton scope means one Dac7RepositoryImpl serves every Dac7Repository injection.
     */
    @Binds
    @Singleton
    internal abstract fun provideDac7Repository(repository: Dac7RepositoryImpl): Dac7Repository

    companion object {
        /**
         * Unscoped, so each injection of TaxDirectiveService calls retrofit.create and gets a
         * fresh proxy.
         */
        @Provides
        fun provideApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX)
            retrofit: Retrofit
        ): TaxDirectiveService = retrofit.create()
    }
}
