/*
 * Supplies NotificationHandler as an anonymous object, because the interface is not a fun
 * interface; invoking it suspends on NotificationUseCase.unregisterDevice() until the RxJava
 * result completes, bridged by kotlinx-coroutines-rx3 await.
 */
package fr.ixvator.libraries.logouteventmanager.injection

import dagger.Module
import dagger.Provides
import fr.ixvator.libraries.logouteventmanager.handlers.NotificationHandler
import fr.ixvator.notification.registration.NotificationUseCase
import kotlinx.coroutines.rx3.await

@Module
object ServicesLogoutModule {

    @Provides
    fun provideNotificationHandler(
        notificationUseCase: NotificationUseCase
    ): NotificationHandler = object : NotificationHandler {
        override suspend operator fun invoke() {
            notificationUseCase
                .unregisterDevice()
                .await()
        }
    }
}
