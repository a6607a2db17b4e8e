/*
 * Forwards presence updates straight to the remote data store, passing every argument and callback
 * through unchanged.
 */
package com.fenlelia.trust.profile.core.presence

internal class PresenceRepositoryImpl(

    private val remoteDataStore: PresenceRemoteDataStore

) : PresenceRepository {

    override fun updateStatus(
        userId: String,
        token: String,
        nextDelayMillis: (delay: Long) -> Unit,
        failure: (Throwable) -> Unit
    ) {
        remoteDataStore.updateStatus(userId, token, nextDelayMillis, failure)
    }
}
