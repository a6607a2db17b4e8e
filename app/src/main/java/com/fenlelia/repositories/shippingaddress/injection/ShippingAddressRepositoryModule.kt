/*
 * Hilt module, installed in the singleton component, that wires the shipping address layer:
 * requests for ShippingAddressRepository get ShippingAddressRepositoryImpl, and
 * ShippingAddressApiService is built from the authenticated, KotlinX-serialized Retrofit instance.
 */
package com.fenlelia.repositories.shippingaddress.injection

import com.fenlelia.repositories.shippingaddress.ShippingAddressApiService
import com.fenlelia.repositories.shippingaddress.ShippingAddressRepositoryImpl
import com.fenlelia.usecases.shippingaddress.ShippingAddressRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
internal abstract class ShippingAddressRepositoryModule {

    /**
     * Binds rather than provides, so Hilt hands out the implementation wherever the interface is
     * injected; Hilt must be able to construct the implementation for this to resolve.
     */
    @Binds
    abstract fun provideShippingAddressRepository(repository: ShippingAddressRepositoryImpl): ShippingAddressRepository

    companion object {

        /**
         * Not scoped, so each injection gets a fresh Retrofit proxy; the qualifier picks which
         * Retrofit instance is used.
         */
        @Provides
        fun provideAuthenticatedShippingApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX,
            ) retrofit: Retrofit,
        ): ShippingAddressApiService = retrofit.create<ShippingAddressApiService>(ShippingAddressApiService::class.java)
    }
}
