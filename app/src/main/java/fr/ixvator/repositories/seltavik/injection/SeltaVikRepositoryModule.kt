/*
 * Hilt module in the singleton component that wires the SeltaVik repository layer. It binds
 * SeltaVikRepositoryImpl as the SeltaVikRepository implementation and builds SeltaVikApiService
 * from the Retrofit instance qualified as authenticated with KotlinX serialization.
 */
package fr.ixvator.repositories.seltavik.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.seltavik.SeltaVikApiService
import fr.ixvator.repositories.seltavik.SeltaVikRepositoryImpl
import fr.ixvator.usecases.seltavik.SeltaVikRepository

import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SeltaVikRepositoryModule {

    @Binds
    internal abstract fun provideSeltaVikRepository(repository: SeltaVikRepositoryImpl): SeltaVikRepository

    companion object {
        @Provides
        internal fun provideSeltaVikApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            )
            retrofit: Retrofit
        ): SeltaVikApiService = retrofit.create()
    }
}
