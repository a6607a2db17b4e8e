/*
 * Hilt module, installed in the singleton component, that binds
 * SubscriptionBookablePackagesRepository to its implementation. It also builds
 * SubscriptionBookingApiService from the authenticated, KotlinX-serialized Retrofit instance.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.injection

import com.fenlelia.repositories.subscriptionbookingrepository.SubscriptionBookablePackagesRepositoryImpl
import com.fenlelia.repositories.subscriptionbookingrepository.SubscriptionBookingApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.subscriptionbooking.repository.SubscriptionBookablePackagesRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
abstract class SubscriptionBookingRepositoryModule {

    /**
     * The implementation type in the parameter must be constructible by Hilt for this binding to
     * resolve wherever the interface is injected.
     */
    @Binds
    internal abstract fun provideProProductPricesRepository(repository: SubscriptionBookablePackagesRepositoryImpl): SubscriptionBookablePackagesRepository

    companion object {

        @Provides
        fun provideApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): SubscriptionBookingApiService {
            // Unscoped, so each injection site gets a new proxy; Retrofit generates the
            // implementation from the interface's annotations.
            return retrofit.create<SubscriptionBookingApiService>(SubscriptionBookingApiService::class.java)
        }
    }
}
