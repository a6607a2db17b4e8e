/*
 * Hilt wiring scoped to the ViewModel component. It binds the repository interface to its
 * implementation and builds the API service from the authenticated, KotlinX-serialized Retrofit
 * instance.
 */
package fr.ixvator.repositories.pubfetchmapmarkerrepository.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.pubfetchmapmarkerrepository.PubFetchMapMarkerApiService
import fr.ixvator.repositories.pubfetchmapmarkerrepository.PubFetchMapMarkerRepository
import fr.ixvator.repositories.pubfetchmapmarkerrepository.PubFetchMapMarkerRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class PubFetchMapMarkerRepositoryModule {
    @Binds
    internal abstract fun bindPubFetchMapMarkerRepository(
        repository: PubFetchMapMarkerRepositoryImpl,
    ): PubFetchMapMarkerRepository

    companion object {
        /**
         * Kept in the companion object so it is a static provider next to the abstract binding.
         * retrofit.create builds the service from the interface, using only the Retrofit that
         * matches this qualifier.
         */
        @Provides
        internal fun providesPubFetchMapMarkerApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): PubFetchMapMarkerApiService = retrofit.create(PubFetchMapMarkerApiService::class.java)
    }
}
