/*
 * Registers notification preferences dependencies in Hilt's singleton component: the repository
 * and local data source interfaces are bound to their implementations, and the API service is
 * built from a qualified Retrofit instance. The @Binds methods stay abstract because Dagger
 * generates them, while the @Provides method sits in the companion object so it can have a body.
 */
package fr.ixvator.repositories.notificationPreferences.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.notificationPreferences.NotificationPreferencesRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.notificationPreferences.NotificationPreferencesApiService
import fr.ixvator.repositories.notificationPreferences.NotificationPreferencesRepositoryImpl
import fr.ixvator.repositories.notificationPreferences.datasources.LocalNotificationPreferencesDataSource
import fr.ixvator.repositories.notificationPreferences.datasources.LocalNotificationPreferencesDataSourceImpl
import retrofit2.Retrofit
import retrofit2.create

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NotificationPreferencesRepositoryModule {

    @Binds
    abstract fun provideNotificationPreferencesRepository(impl: NotificationPreferencesRepositoryImpl): NotificationPreferencesRepository

    @Binds
    abstract fun bindsLocalNotificationPreferencesDataSource(impl: LocalNotificationPreferencesDataSourceImpl): LocalNotificationPreferencesDataSource

    companion object {
        /**
         * Asks for the Retrofit qualified as authenticated with KotlinX serialization; the reified
         * create() takes the service interface from the return type. Without a scope annotation, a
         * new service is built for each injection.
         */
        @Provides
        internal fun provideNotificationPreferencesApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            )
            retrofit: Retrofit
        ): NotificationPreferencesApiService = retrofit.create()
    }
}
