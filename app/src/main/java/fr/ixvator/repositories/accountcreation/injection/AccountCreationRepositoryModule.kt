/*
 * Wires the account-creation repository for Dagger: the interface is bound to its implementation,
 * and the API service is built from the authenticated Retrofit and OkHttp client.
 */
package fr.ixvator.repositories.accountcreation.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.libraries.network.injection.Authenticated
import fr.ixvator.repositories.accountcreation.AccountCreationApiService
import fr.ixvator.repositories.accountcreation.AccountCreationRepository
import fr.ixvator.repositories.accountcreation.AccountCreationRepositoryImpl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
abstract class AccountCreationRepositoryModule {

    /**
     * Requests for AccountCreationRepository receive AccountCreationRepositoryImpl, which Dagger
     * constructs through its injectable constructor.
     */
    @Binds
    abstract fun provideAccountCreationRepository(
        repository: AccountCreationRepositoryImpl,
    ): AccountCreationRepository

    companion object {

        @Provides
        fun provideAccountCreationApiService(
            // A new instance of Retrofit and OkHttpClient is built so that redirects are not followed for this API only.
            @Authenticated retrofit: Retrofit,
            @Authenticated okHttpClient: OkHttpClient,
        ): AccountCreationApiService {
            // newBuilder starts from the shared instances' configuration, so this service keeps
            // their authenticated setup while the shared client and Retrofit stay unchanged for
            // other services.
            return retrofit.newBuilder()
                .client(
                    okHttpClient.newBuilder()
                        .followRedirects(false)
                        .followRedirects(false)
                        .build()
                )
                .build()
                .create(AccountCreationApiService::class.java)
        }
    }
}
