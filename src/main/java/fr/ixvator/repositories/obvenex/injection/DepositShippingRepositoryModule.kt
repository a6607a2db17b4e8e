/*
 * Provides the shipping deposit dependencies to the activity-retained component.
 * ShippingOptionsDefaultConfigRepository and DepositShippingRepository are bound to their
 * implementations. DepositShippingApiService is created from the Retrofit instance qualified as
 * authenticated with the KotlinX serializer. No binding here is scoped, so implementations are
 * rebuilt for each injection unless their own classes declare a scope.
 */
package fr.ixvator.repositories.obvenex.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.domains.obvenex.repositories.DepositShippingRepository
import fr.ixvator.domains.obvenex.repositories.ShippingOptionsDefaultConfigRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.obvenex.DepositShippingRepositoryImpl
import fr.ixvator.repositories.obvenex.ShippingOptionsDefaultConfigRepositoryImpl
import fr.ixvator.repositories.obvenex.api.shipping.DepositShippingApiService
import retrofit2.Retrofit

@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class DepositShippingRepositoryModule {

    @Binds
    abstract fun binShippingOptionsDefaultConfigRepository(
        impl: ShippingOptionsDefaultConfigRepositoryImpl
    ): ShippingOptionsDefaultConfigRepository

    @Binds
    abstract fun bindDepositShippingRepository(impl: DepositShippingRepositoryImpl): DepositShippingRepository

    companion object {
        /**
         * Both qualifier arguments take part in matching. This service is therefore tied to the
         * authenticated KotlinX Retrofit, and changing either value selects another binding.
         */
        @Provides
        fun provideDepositShippingApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): DepositShippingApiService {
            // Because the provider is unscoped, each injection creates a new proxy over the same
            // Retrofit configuration.
            return retrofit.create(DepositShippingApiService::class.java)
        }
    }
}
