/*
 * Wires the landing page data layer into Hilt's ViewModel component. The repository interface
 * resolves to LandingPageRepositoryImpl, and the API service is generated from the Retrofit
 * instance qualified as KotlinX-serialized and authenticated, so its calls go through that client.
 */
package fr.ixvator.repositories.landingpage.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.landingpage.LandingPageApiService
import fr.ixvator.repositories.landingpage.LandingPageRepository
import fr.ixvator.repositories.landingpage.LandingPageRepositoryImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class LandingPageRepositoryModule {

    /**
     * Any ViewModel-scoped request for LandingPageRepository receives the injected
     * LandingPageRepositoryImpl, without a hand-written factory.
     */
    @Binds
    abstract fun bindAquizitionRepository(impl: LandingPageRepositoryImpl): LandingPageRepository

    companion object {

        /**
         * The qualifier picks which Retrofit instance is used; a differently qualified one would
         * use another serializer or skip authentication.
         */
        @Provides
        fun provideLandingPageApiService(
            @RetrofitQualifier(serializer = Serializer.KotlinX, authentication = Authentication.Type.Authenticated) retrofit: Retrofit
        ): LandingPageApiService {
            // The reified create extension infers LandingPageApiService from the return type.
            return retrofit.create()
        }
    }
}
