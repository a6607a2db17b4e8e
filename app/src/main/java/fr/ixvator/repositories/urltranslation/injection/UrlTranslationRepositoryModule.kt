/*
 * Registers the URL translation repository with Hilt's singleton component. An abstract binding
 * maps the repository interface to its implementation. A companion provider builds the API service
 * from the Retrofit instance qualified as authenticated with KotlinX serialization, so a Retrofit
 * with exactly that qualifier must be bound in the graph.
 */
package fr.ixvator.repositories.urltranslation.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.urltranslation.UrlTranslationApiService
import fr.ixvator.repositories.urltranslation.UrlTranslationRepository
import fr.ixvator.repositories.urltranslation.UrlTranslationRepositoryImpl
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
internal abstract class UrlTranslationRepositoryModule {

    @Binds
    internal abstract fun bindsUrlTranslationRepository(
        repository: UrlTranslationRepositoryImpl
    ): UrlTranslationRepository

    companion object {

        @Provides
        internal fun provideUrlTranslationApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): UrlTranslationApiService {
            // Retrofit builds the implementation at runtime from the interface's annotations. The
            // provider has no scope, so each injection creates a new service instance.
            return retrofit.create(UrlTranslationApiService::class.java)
        }
    }
}
