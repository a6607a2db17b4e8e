package com.oblera.domain.messaging.usecases

/**
 * Something that holds session state (registrations, caches, connections) and drops it when the
 * user logs out; RemoteLogout calls each one in turn.
 */
interface CloseSession {
    fun closeSession()
}
