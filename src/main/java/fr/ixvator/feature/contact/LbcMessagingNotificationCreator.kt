/*
 * Customises the messaging library's default notification creator so that grouped message
 * notifications render as a group conversation. The constructor passes every dependency unchanged
 * to the default creator, which keeps all other notification behaviour. Only the style step is
 * overridden: the style the default creator builds is kept when it is a MessagingStyle and dropped
 * otherwise.
 */
package fr.ixvator.feature.contact

import android.content.Context

import androidx.core.app.NotificationCompat

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.ui.actions.NotificationIdProvider
import com.oblera.domain.messaging.ui.actions.NotificationMessageFormatter
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper
import com.oblera.domain.messaging.ui.notification.ContentIntentProvider
import com.oblera.domain.messaging.ui.notification.MessagingNotificationResourceProvider
import com.oblera.domain.messaging.ui.notification.NotificationDataSource
import com.oblera.domain.messaging.ui.notification.UserNameProvider
import com.oblera.domain.messaging.ui.notification.action.NotificationActionInjector
import com.oblera.domain.messaging.ui.notification.channel.NotificationChannelCreator
import com.oblera.domain.messaging.ui.notification.creator.DefaultMessagingNotificationCreator
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage

class LbcMessagingNotificationCreator(
    context: Context,
    resourceProvider: MessagingNotificationResourceProvider,
    notificationDataSource: NotificationDataSource,
    notificationIdProvider: NotificationIdProvider,
    notificationMessageFormatter: NotificationMessageFormatter,
    userNameProvider: UserNameProvider,
    notificationChannelCreator: NotificationChannelCreator,
    notificationActionInjector: NotificationActionInjector,
    colorProviderWrapper: ColorProviderWrapper,
    timeProvider: TimeProvider,
    contentIntentProvider: ContentIntentProvider
) : DefaultMessagingNotificationCreator(
    context,
    resourceProvider,
    notificationDataSource,
    notificationIdProvider,
    notificationMessageFormatter,
    userNameProvider,
    notificationChannelCreator,
    notificationActionInjector,
    colorProviderWrapper,
    timeProvider,
    contentIntentProvider
) {
    /**
     * If the default creator returns null or a style other than MessagingStyle, the result is
     * null, so the notification gets no style. A MessagingStyle is marked as a group conversation
     * and returned, because setGroupConversation returns the same style instance.
     */
    override fun createNotificationStyle(notifications: Collection<NotificationMessage>): NotificationCompat.Style? {
        return super.createNotificationStyle(notifications)?.takeIf { it is NotificationCompat.MessagingStyle }
            ?.let { it as NotificationCompat.MessagingStyle }
            ?.setGroupConversation(true)
    }
}
