/*
 * Wires the seller fees repository into Hilt for the activity-retained scope: the repository
 * interface is bound to its implementation, and ApiService is created from the Retrofit instance
 * qualified as authenticated and KotlinX-serialized.
 */
package fr.ixvator.libraries.p2psellerfees.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.libraries.p2psellerfees.ApiService
import fr.ixvator.libraries.p2psellerfees.P2PSellerFeesRepository
import fr.ixvator.libraries.p2psellerfees.P2PSellerFeesRepositoryImpl
import retrofit2.Retrofit

/**
 * Hilt module for P2P seller fees repository.
 * Provides dependencies necessary for P2P Seller Fees functionality.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class P2PSellerFeesRepositoryModule {

    /**
     * A binding rather than a provider, so Hilt must be able to build P2PSellerFeesRepositoryImpl
     * itself and hands it out wherever P2PSellerFeesRepository is injected.
     */
    @Binds
    abstract fun provideP2PSellerFeesRepository(
        repository: P2PSellerFeesRepositoryImpl
    ): P2PSellerFeesRepository

    companion object {
        /**
         * Unscoped, so each request for ApiService calls retrofit.create again and gets a new
         * proxy.
         */
        @Provides
        fun provideApiService(@RetrofitQualifier(
            authentication = Authentication.Type.Authenticated,
            serializer = Serializer.KotlinX) retrofit: Retrofit
        ): ApiService = retrofit.create(ApiService::class.java)
    }
}
