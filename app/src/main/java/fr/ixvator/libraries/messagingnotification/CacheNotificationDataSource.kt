package fr.ixvator.libraries.messagingnotification

import fr.ixvator.libraries.messagingcore.Notification

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CacheNotificationDataSource @Inject constructor() {

    // Concurrent because notifications may be added and removed from different threads.
    private val notificationsMap: ConcurrentHashMap<String, MutableSet<Notification>> =
        ConcurrentHashMap()

    /**
     * True even when the set for that conversation is empty.
     */
    fun contains(conversationId: String) = notificationsMap.containsKey(conversationId)

    /**
     * Returns false for a null or blank conversation id, or when an equal notification is already
     * in the set.
     */
    fun add(notification: Notification): Boolean {
        val msgConversationId = notification.conversationId

        // Creating the set for a conversation and adding to it happen under one lock so that
        // two concurrent adds don't each create their own set.
        return if (msgConversationId.isNullOrBlank()) {
            false
        } else {
            synchronized(this) {
                // We do this check each time because the concurrent access may mean this has
                // been removed in the meantime.
                if (!notificationsMap.containsKey(msgConversationId)) {
                    notificationsMap[msgConversationId] =
                        Collections.synchronizedSet(mutableSetOf())
                }

                notificationsMap[msgConversationId]?.add(notification) ?: false
            }
        }
    }

    fun get(conversationId: String) = synchronizedGet(conversationId = conversationId)

    /**
     * Returns a copy taken under the lock, so callers can iterate it while other threads add to
     * the cache.
     */
    private fun synchronizedGet(conversationId: String?): ArrayList<Notification> {
        val list = ArrayList<Notification>()

        if (!conversationId.isNullOrEmpty() && notificationsMap.containsKey(conversationId)) {
            synchronized(this) {
                notificationsMap[conversationId]?.let { list.addAll(it) }
            }
        }

        return list
    }

    /**
     * Drops every cached notification of the conversation at once.
     */
    fun remove(conversationId: String) {
        if (contains(conversationId)) {
            notificationsMap.remove(conversationId)
        }
    }
}
