/*
 * Dagger module that binds the variants repository interface to its implementation and builds two
 * singleton Retrofit API services, one from the authenticated client and one from the
 * unauthenticated one. Each service carries the same qualifier as the Retrofit instance it is
 * created from, so consumers pick a client by requesting that qualifier.
 */
package fr.ixvator.libraries.obrarex.variants.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.libraries.obrarex.variants.repository.AdVariantsApiService
import fr.ixvator.libraries.obrarex.variants.repository.AdVariantsRepository
import fr.ixvator.libraries.obrarex.variants.repository.AdVariantsRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
internal abstract class AdVariantsRepositoryModule {

    /**
     * Consumers of AdVariantsRepository receive one shared AdVariantsRepositoryImpl instance.
     */
    @Binds
    @Singleton
    abstract fun provideRepository(repository: AdVariantsRepositoryImpl): AdVariantsRepository

    /**
     * Provides methods live in the companion so this abstract module can hold both binds and
     * provides.
     */
    companion object {

        @Provides
        @Singleton
        @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX)
        fun provideAuthenticatedApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Authenticated, serializer = Serializer.KotlinX) retrofit: Retrofit,
        ): AdVariantsApiService = retrofit.create()

        @Provides
        @Singleton
        @RetrofitQualifier(authentication = Authentication.Type.Unauthenticated, serializer = Serializer.KotlinX)
        fun provideUnauthenticatedApiService(
            @RetrofitQualifier(authentication = Authentication.Type.Unauthenticated, serializer = Serializer.KotlinX) retrofit: Retrofit,
        ): AdVariantsApiService = retrofit.create()
    }
}
