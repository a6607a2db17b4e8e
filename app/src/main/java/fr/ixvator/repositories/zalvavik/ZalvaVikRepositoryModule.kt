/*
 * Dagger module that builds the profile API service from the Retrofit instance qualified as
 * Unauthenticated, so profile requests go through that client.
 */
package fr.ixvator.repositories.zalvavik

import dagger.Module
import dagger.Provides

import fr.ixvator.libraries.network.injection.Unauthenticated

import retrofit2.Retrofit

@Module
class ZalvaVikRepositoryModule {

    @Provides
    fun provideZalvaVikApiService(@Unauthenticated retrofit: Retrofit): ZalvaVikApiService =
        retrofit.create(ZalvaVikApiService::class.java)
}
