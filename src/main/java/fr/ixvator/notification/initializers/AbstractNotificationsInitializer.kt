/*
 * Sets up notifications when create runs, using a NotificationsComponent that the subclass builds
 * from the context. It first makes sure the core's channel exists, creating it asynchronously in
 * the core's scope. On Android O and later, it deletes a stale channel if one is found and
 * registers three channels. Finally it subscribes three topic groups under the same "topic" key.
 * Subclasses supply both the component and the single dependency class.
 */
package fr.ixvator.notification.initializers

import O4.b_2
import acceptedad.AcceptedAdTopics
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import channels.NotificationChannelFactory
import channels.NotificationCore
import channels.StaleChannelLookup
import channels.StaleChannelRemoval
import com.batch.android.c0_2
import com.batch.android.d0_2
import com.batch.android.g0_2
import kotlinx.coroutines.launch
import mysearch.MySearchTopics
import prolong.ProlongTopics
import topics.TopicSubscriber

abstract class AbstractNotificationsInitializer : b_2<Unit> {

    interface NotificationsComponent {
        val mySearchTopics: MySearchTopics
        val prolongTopics: ProlongTopics
        val acceptedAdTopics: AcceptedAdTopics
        val topicSubscriber: TopicSubscriber
        val core: NotificationCore
    }

    /**
     * Returns a one-element list holding whatever class the subclass gives from
     * getDependencyClass.
     */
    override fun a(): List<Class<out b_2<*>>> =
        listOf(getDependencyClass())

    abstract fun getDependencyClass(): Class<out b_2<*>>

    /**
     * Called once per createNotificationChannels run, so core, topic sets and subscriber all come
     * from that same instance.
     */
    abstract fun createComponent(context: Context): NotificationsComponent

    open fun createNotificationChannels(context: Context) {
        val component = createComponent(context)
        val core = component.core

        // The check runs synchronously but creation is launched in core.scope, so it may finish
        // after this method returns.
        if (!core.notificationChannelFeature.hasChannel())
            core.scope.launch { core.notificationChannelFeature.createChannel() }

        val applicationContext = core.applicationContext
        // Below API 26 this block is skipped, leaving only the core channel step and the topic
        // subscriptions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If no NotificationManager is returned, all channel work here is silently skipped.
            applicationContext.getSystemService(NotificationManager::class.java)
                ?.apply {
                    // Deletes the existing channel before the current ones are created
                    StaleChannelLookup.find(this)?.let {
                        StaleChannelRemoval.delete(this)
                    }
                    // Each of the three channels follows the same order: g0_2.a(), creation with
                    // an id and a localized name, c0_2 and d0_2 on it, then registration.
                    g0_2.a()
                    val prolongChannel = NotificationChannelFactory.create("prolong",
                        applicationContext.getString(2132087067))
                    c0_2.a(prolongChannel)
                    d0_2.a(prolongChannel)
                    createNotificationChannel(prolongChannel)
                    g0_2.a()
                    val mySearchChannel = NotificationChannelFactory.create("mysearch",
                        applicationContext.getString(2132087068))
                    c0_2.a(mySearchChannel)
                    d0_2.a(mySearchChannel)
                    createNotificationChannel(mySearchChannel)

                    g0_2.a()
                    val acceptedAdChannel = NotificationChannelFactory.create("acceptedAd",
                        applicationContext.getString(2132087066))
                    c0_2.a(acceptedAdChannel)
                    d0_2.a(acceptedAdChannel)
                    createNotificationChannel(acceptedAdChannel)
                }
        }

        // All three groups use the key "topic"; the prolong group maps three values to one
        // ProlongTopics.
        component.topicSubscriber.apply {
            subscribeTopic(
                key = "topic",
                values = listOf("mysearch"),
                topics = component.mySearchTopics
            )

            subscribeTopic(
                key = "topic",
                values = listOf("prolong", "prolong-five-days", "prolong-fifteen-days"),
                topics = component.prolongTopics
            )

            subscribeTopic(
                key = "topic",
                values = listOf("acceptedAd"),
                topics = component.acceptedAdTopics
            )
        }
    }

    /**
     * create only delegates, so overriding createNotificationChannels changes everything this
     * initializer does.
     */
    override fun create(context: Context) {
        createNotificationChannels(context)
    }
}
