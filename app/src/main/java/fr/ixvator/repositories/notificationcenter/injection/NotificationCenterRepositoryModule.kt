package fr.ixvator.repositories.notificationcenter.injection

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.domains.notificationcenter.NotificationCenterRepository
import fr.ixvator.libraries.network.injection.Authentication
import fr.ixvator.libraries.network.injection.RetrofitQualifier
import fr.ixvator.libraries.network.injection.Serializer
import fr.ixvator.repositories.notificationcenter.NotificationCenterApiService
import fr.ixvator.repositories.notificationcenter.NotificationCenterRepositoryImpl
import fr.ixvator.repositories.notificationcenter.datasource.BatchInboxDataSource
import fr.ixvator.repositories.notificationcenter.datasource.InboxDataSource
import kotlinx.coroutines.FlowPreview
import retrofit2.Retrofit

/**
 * Binds the notification center repository, its Batch inbox data source and its API service, which
 * [HiltWrapper_NotificationCenterRepositoryModule] installs in the singleton component.
 */
@Module
@InstallIn(SingletonComponent::class)
@OptIn(FlowPreview::class)
abstract class NotificationCenterRepositoryModule {

    @Binds
    abstract fun bindNotificationCenterRepository(repository: NotificationCenterRepositoryImpl): NotificationCenterRepository

    @Binds
    abstract fun bindInboxDataSource(dataSource: BatchInboxDataSource): InboxDataSource

    companion object {
        /**
         * The authentication key belongs to the logged-in user, and the request and response are
         * KotlinX serializable.
         */
        @Provides
        fun provideNotificationCenterApiService(
            @RetrofitQualifier(
                authentication = Authentication.Type.Authenticated,
                serializer = Serializer.KotlinX
            ) retrofit: Retrofit
        ): NotificationCenterApiService = retrofit.create(NotificationCenterApiService::class.java)
    }
}
