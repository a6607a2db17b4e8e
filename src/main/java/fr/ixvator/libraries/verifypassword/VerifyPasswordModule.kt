/*
 * Sets up Hilt wiring for the password check in ViewModelComponent. It builds the Retrofit
 * ApiService and binds VerifyPasswordHandler to Impl, whose injected constructor receives that
 * service.
 */
package fr.ixvator.libraries.verifypassword

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer

import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(ViewModelComponent::class)
interface VerifyPasswordModule {

    /**
     * Provides methods sit in the companion because the module is an interface, where Binds needs
     * abstract members.
     */
    companion object {

        /**
         * The unauthenticated KotlinX Retrofit is copied through newBuilder with the
         * authentication base URL, so the injected instance keeps its own URL.
         */
        @Provides
        fun provideApiService(
            configuration: Configuration,
            @RetrofitQualifier(
                authentication = Authentication.Type.Unauthenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): ApiService = retrofit.newBuilder()
            .baseUrl(configuration.authenticationBaseUrl)
            .build()
            .create<ApiService>()
    }

    @Binds
    fun bindsVerifyPasswordHandler(impl: VerifyPasswordHandler.Impl): VerifyPasswordHandler
}
