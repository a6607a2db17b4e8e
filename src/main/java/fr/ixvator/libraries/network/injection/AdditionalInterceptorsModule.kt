/*
 * Supplies an app-wide list of additional interceptors: the injected user-agent interceptor, then
 * an HTTP logger that sends each logged line to the logger as a "Network" breadcrumb.
 */
package fr.ixvator.libraries.network.injection

import com.fenlelia.libraries.logger.logger

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import fr.ixvator.libraries.network.interceptors.UserAgentInterceptor

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class AdditionalInterceptorsModule {

    @Provides
    @Reusable
    @AdditionalInterceptors
    internal fun provideNetworkInterceptors(
        userAgentInterceptor: UserAgentInterceptor
    ): List<Interceptor> {
        return listOf(
            userAgentInterceptor,
            HttpLoggingInterceptor { message ->
                logger.breadcrumb("Network", message)
            }.apply {
                // BASIC logs only request and response lines, without headers or bodies, so
                // breadcrumbs stay short.
                level = HttpLoggingInterceptor.Level.BASIC
            }
        )
    }
}
