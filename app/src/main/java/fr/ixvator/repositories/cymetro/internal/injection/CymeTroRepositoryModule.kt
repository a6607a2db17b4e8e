/*
 * Hilt module, installed in the ViewModel component, that supplies the CymeTro API service and
 * repository. The service comes from the authenticated Retrofit instance that uses KotlinX
 * serialization, with its base URL replaced by the configured authentication base URL. The
 * repository binding returns the injected implementation under its interface type.
 */
package fr.ixvator.repositories.cymetro.internal.injection

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.cymetro.internal.CymeTroApiService
import fr.ixvator.repositories.cymetro.internal.CymeTroRepositoryImpl
import fr.ixvator.usecases.cymetro.CymeTroRepository
import retrofit2.Retrofit

@InstallIn(ViewModelComponent::class)
@Module
internal object CymeTroRepositoryModule {

    /**
     * newBuilder starts from the shared Retrofit's configuration, so only the base URL changes and
     * the injected instance is left as it was.
     */
    @Provides
    fun provideCymeTroApiService(
        configuration: Configuration,
        @RetrofitQualifier(
            authentication = Authentication.Type.Authenticated,
            serializer = Serializer.KotlinX,
        ) retrofit: Retrofit,
    ): CymeTroApiService = retrofit.newBuilder()
        .baseUrl(configuration.authenticationBaseUrl)
        .build()
        .create(CymeTroApiService::class.java)

    /**
     * Binds the interface to its implementation so callers depend only on
     * CymeTroRepository.
     */
    @Provides
    fun provideCymeTroRepository(impl: CymeTroRepositoryImpl): CymeTroRepository =
        impl
}
