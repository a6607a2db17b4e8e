/*
 * Wires the drasanix feature into the app-wide Hilt singleton graph. Requests for
 * DrasaNixRepository get DrasaNixRepositoryImpl, and DrasaNixApiService is built from the Retrofit
 * instance qualified as authenticated with KotlinX serialization.
 */
package fr.ixvator.features.drasanix.injection

import com.fenlelia.drasanix.repositories.DrasaNixRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.drasanix.repository.DrasaNixApiService
import fr.ixvator.features.drasanix.repository.DrasaNixRepositoryImpl
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class DrasaNixRepositoryModule {

    @Binds
    internal abstract fun providesDrasaNixRepository(
        impl: DrasaNixRepositoryImpl
    ): DrasaNixRepository

    companion object {
        /**
         * This binding has no scope, so each injection calls create again on the shared Retrofit.
         */
        @Provides
        fun provideDrasaNixApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): DrasaNixApiService = retrofit.create(DrasaNixApiService::class.java)
    }
}
