/*
 * Registers the display-and-video repository with Hilt's singleton component. The abstract binding
 * hands out DisplayAndVideoRepositoryImpl wherever the DisplayAndVideoRepository interface is
 * requested. The companion builds one shared API service from the unauthenticated Retrofit
 * instance.
 */
package fr.ixvator.repositories.displayandvideorepository.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.repositories.displayandvideorepository.DisplayAndVideoApiService
import fr.ixvator.repositories.displayandvideorepository.DisplayAndVideoRepository
import fr.ixvator.repositories.displayandvideorepository.DisplayAndVideoRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
abstract class DisplayAndVideoRepositoryModule {
    @Binds
    internal abstract fun provideDisplayAndVideoRepository(repository: DisplayAndVideoRepositoryImpl): DisplayAndVideoRepository

    companion object {
        @Provides
        @Singleton
        fun provideDisplayAndVideoApiService(
            configuration: Configuration,
            @Authentication(type = Authentication.Type.Unauthenticated) retrofit: Retrofit
        ): DisplayAndVideoApiService {
            // newBuilder copies the shared Retrofit setup and changes only the base URL, so other
            // users of that Retrofit keep their own URL.
            return retrofit.newBuilder()
                .baseUrl(configuration.displayAndVideoUrl)
                .build()
                .create(DisplayAndVideoApiService::class.java)
        }
    }
}
