/*
 * Keeps in memory, for each conversation id, the set of notification messages received so far.
 * Writes and reads take a lock on the instance. The per-conversation set is therefore created at
 * most once, and readers receive a copied list. Queries with a null or empty id produce null,
 * false or an empty Observable instead of throwing. Remove discards a conversation's whole set at
 * once.
 */
package com.oblera.domain.messaging.ui.notification

import com.oblera.domain.messaging.ui.notification.model.MessagingNotification
import com.oblera.domain.messaging.ui.notification.model.NotificationMessage
import com.oblera.domain.messaging.utils.isNotEmpty

import io.reactivex.Observable

import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class MemCacheNotificationDataSource : NotificationDataSource {

    /**
     * Each value is a synchronized set, so an equal message added twice to one conversation is
     * stored once.
     */
    private val notificationsMap = ConcurrentHashMap<String, MutableSet<NotificationMessage>>()

    override operator fun contains(conversationId: String?): Boolean {
        if (conversationId != null
                && notificationsMap.containsKey(conversationId)) {
            return true
        }

        return false
    }

    override fun add(conversationId: String?, notification: NotificationMessage): Boolean {
        // Blank ids such as "  " are rejected here. The readers below only test isNotEmpty.
        if (conversationId == null || conversationId.isBlank()) {
            return false
        }

        var result = false
        // The lock makes the check-then-create step atomic. Two concurrent first adds for one
        // conversation therefore cannot install separate sets and lose a message.
        synchronized(this) {
            if (!notificationsMap.containsKey(conversationId)) { // Create new notifications
                // set
                val newSynchronizedSet = Collections.synchronizedSet(mutableSetOf<NotificationMessage>())
                notificationsMap[conversationId] = newSynchronizedSet

            }
            // This is false when the set already holds an equal message.
            result = notificationsMap[conversationId]?.add(notification) ?: false
        }
        return result
    }

    override fun add(conversationId: String?, notification: MessagingNotification): Boolean {
        return add(conversationId, NotificationMessage(notification))
    }

    /**
     * This returns null for a null or empty id. It returns an empty list for an id that has never
     * been added.
     */
    override operator fun get(conversationId: String?): Collection<NotificationMessage>? {
        return if (conversationId != null && conversationId.isNotEmpty()) {
            synchronizedGet(conversationId)
        } else null
    }

    override fun getObservable(conversationId: String?): Observable<NotificationMessage> {
        // Unknown ids give an empty stream instead of an error.
        if (conversationId == null || !conversationId.isNotEmpty() || !notificationsMap.containsKey(conversationId)) {
            return Observable.empty()
        }

        return Observable.fromIterable(synchronizedGet(conversationId))
    }

    /**
     * The copy is taken under the lock. Callers can iterate it while other threads keep adding to
     * the live set.
     */
    private fun synchronizedGet(conversationId: String?): Collection<NotificationMessage> {
        if (conversationId != null && conversationId.isNotEmpty() && notificationsMap.containsKey(conversationId)) {

            synchronized(this) {
                val list: MutableSet<NotificationMessage>? = notificationsMap[conversationId]
                return ArrayList<NotificationMessage>(list!!)
            }

        }
        return ArrayList()
    }

    /**
     * This removes every stored message for the conversation. Later adds start a fresh set.
     */
    override fun remove(conversationId: String?) {
        if (conversationId != null && contains(conversationId)) {

            notificationsMap.remove(conversationId)
        }
    }
}
