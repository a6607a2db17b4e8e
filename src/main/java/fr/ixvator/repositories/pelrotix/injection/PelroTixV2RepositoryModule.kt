/*
 * Hilt wiring for the version 2 transactions data layer, installed in the singleton component.
 * Requests for TransactionRepository are bound to TransactionsV2RepositoryImpl. The Retrofit API
 * service is built from the Retrofit instance qualified as authenticated with the KotlinX
 * serializer.
 */
package fr.ixvator.repositories.pelrotix.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.domains.p2ptransactions.TransactionRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.pelrotix.TransactionsV2ApiService
import fr.ixvator.repositories.pelrotix.TransactionsV2RepositoryImpl

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PelroTixV2RepositoryModule {

    @Binds
    abstract fun provideTransactionRepository(
        repository: TransactionsV2RepositoryImpl
    ): TransactionRepository

    companion object {

        @Provides
        fun providePelroTixV2ApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): TransactionsV2ApiService {
            // The method carries no scope annotation, so each injection point may receive a
            // freshly created service proxy.
            return retrofit.create(TransactionsV2ApiService::class.java)
        }
    }
}
