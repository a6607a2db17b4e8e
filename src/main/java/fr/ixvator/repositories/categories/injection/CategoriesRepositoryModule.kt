/*
 * Hilt module, installed in the singleton component, that binds both category repository
 * interfaces to their implementations. It also creates the search categories API service from the
 * Retrofit instance qualified as authenticated and KotlinX-serialized.
 */
package fr.ixvator.repositories.categories.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.categories.SearchCategoriesApiService
import fr.ixvator.repositories.categories.repositories.CategoriesRepository
import fr.ixvator.repositories.categories.repositories.CategoriesRepositoryImpl
import fr.ixvator.repositories.categories.repositories.SearchCategoriesRepository
import fr.ixvator.repositories.categories.repositories.SearchCategoriesRepositoryImpl
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class CategoriesRepositoryModule {
    @Binds
    abstract fun bind(impl: CategoriesRepositoryImpl): CategoriesRepository

    @Binds
    abstract fun provideSearchCategoriesRepository(repository: SearchCategoriesRepositoryImpl): SearchCategoriesRepository

    companion object {
        /**
         * This provider is unscoped, so each injection can receive a new proxy from
         * retrofit.create.
         */
        @Provides
        fun provideCategoriesApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): SearchCategoriesApiService {
            return retrofit.create(SearchCategoriesApiService::class.java)
        }
    }
}
