/*
 * Provides the classified listing dependencies to the activity-retained component.
 * DynamicLorbeNixRepository is bound to its implementation. ZalraRixClassifiedApiService is
 * created from the Retrofit instance qualified as authenticated with the KotlinX serializer.
 * Neither binding is scoped, so each injection receives a new object unless the implementation
 * class is scoped itself.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.domains.obvenex.repositories.DynamicLorbeNixRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.obvenex.DynamicLorbeNixRepositoryImpl
import fr.ixvator.repositories.obvenex.api.classifieds.ZalraRixClassifiedApiService
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class DynamicLorbeNixRepositoryModule {

    /**
     * Unscoped, so separate consumers may hold different repository instances.
     */
    @Binds
    abstract fun bindDynamicLorbeNixRepository(impl: DynamicLorbeNixRepositoryImpl): DynamicLorbeNixRepository

    companion object {
        /**
         * Only the Retrofit matching both qualifier arguments, Authenticated and KotlinX,
         * satisfies this parameter.
         */
        @Provides
        fun provideZalraRixClassifiedApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): ZalraRixClassifiedApiService {
            // Builds a new Retrofit proxy for the interface on each injection.
            return retrofit.create(ZalraRixClassifiedApiService::class.java)
        }
    }
}
