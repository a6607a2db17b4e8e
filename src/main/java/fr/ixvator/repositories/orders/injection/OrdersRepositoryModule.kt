/*
 * Registers the order repositories in Hilt's singleton component. One implementation class,
 * OrdersRepositoryImpl, is bound to both the orders and the order-details repository interfaces.
 * The Retrofit service interface is built from the Retrofit instance qualified as authenticated
 * and KotlinX-serialized.
 */
package fr.ixvator.repositories.orders.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.proorders.repository.OrderDetailsRepository
import fr.ixvator.domains.proorders.repository.OrdersRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.orders.OrdersApiService
import fr.ixvator.repositories.orders.OrdersRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class OrdersRepositoryModule {

    @Binds
    internal abstract fun provideOrdersRepository(repository: OrdersRepositoryImpl): OrdersRepository

    @Binds
    internal abstract fun provideOrderDetailsRepository(repository: OrdersRepositoryImpl): OrderDetailsRepository

    companion object {
        /**
         * This provider has no scope annotation, so Dagger runs it for every injection, and each
         * call to Retrofit.create returns a new proxy.
         */
        @Provides
        fun provideApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): OrdersApiService = retrofit.create(OrdersApiService::class.java)
    }
}
