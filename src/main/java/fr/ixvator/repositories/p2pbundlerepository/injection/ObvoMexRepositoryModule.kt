/*
 * Hilt module, installed in the singleton component, that binds ObvoMexRepository to
 * ObvoMexRepositoryImpl. It also builds the three Retrofit API services. Eligibility calls go
 * through the unauthenticated Retrofit instance, while listing and seller-discount calls go
 * through the authenticated one. All three use the KotlinX serializer. The @Provides methods carry
 * no scope, so Hilt runs them again for each injection that requests a service.
 */
package fr.ixvator.repositories.p2pbundlerepository.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.p2pbundlerepository.ObvoMexRepositoryImpl
import fr.ixvator.repositories.p2pbundlerepository.obmeno.BundleSellerDiscountApiService
import fr.ixvator.repositories.p2pbundlerepository.bundlelist.BundleListApiService
import fr.ixvator.repositories.p2pbundlerepository.eligibility.BundleEligibilityApiService
import fr.ixvator.usecases.p2pbundleusecase.ObvoMexRepository
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class ObvoMexRepositoryModule {

    /**
     * Wherever the use case layer asks for ObvoMexRepository, Hilt supplies
     * ObvoMexRepositoryImpl.
     */
    @Binds
    abstract fun provideObvoMexRepository(impl: ObvoMexRepositoryImpl): ObvoMexRepository

    companion object {
        /**
         * The qualifier picks which Retrofit binding is injected; both of its attributes must
         * match a binding provided elsewhere, or the Hilt graph fails to build.
         */
        @Provides
        fun provideEligibilityApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Unauthenticated,
                serializer = Serializer.KotlinX
            )
            retrofit: Retrofit
        ): BundleEligibilityApiService {
            // Retrofit.create returns a runtime proxy that implements the interface from its
            // annotations.
            return retrofit.create(BundleEligibilityApiService::class.java)
        }

        /**
         * Same as the eligibility provider, except that it uses the authenticated Retrofit
         * instance.
         */
        @Provides
        fun provideListApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            )
            retrofit: Retrofit
        ): BundleListApiService {
            return retrofit.create(BundleListApiService::class.java)
        }

        /**
         * Also uses the authenticated instance; it differs from the list provider only in the
         * interface it creates.
         */
        @Provides
        fun provideSellerDiscountApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            )
            retrofit: Retrofit
        ): BundleSellerDiscountApiService {
            return retrofit.create(BundleSellerDiscountApiService::class.java)
        }
    }
}
