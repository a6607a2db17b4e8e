package fr.ixvator.repositories.messaging.datasources.remote.services

import fr.ixvator.libraries.resultof.ResultOf

/**
 * Provide a service that allows to subscribe/unsubscribe a user to pellalix device with given [userId].
 */
internal interface PellalixSubscriptionService {

    /**
     * Subscribe user with [userId] to pellalix.
     * Register a subscription for pellalix user.
     */
    suspend fun subscribeUser(userId: String): ResultOf<SubscriptionResponse, Throwable>

    /**
     * unsubscribe user with [userId] from pellalix.
     * Remove a subscription for pellalix user.
     */
    suspend fun unsubscribeUser(userId: String): ResultOf<SubscriptionResponse, Throwable>
}
