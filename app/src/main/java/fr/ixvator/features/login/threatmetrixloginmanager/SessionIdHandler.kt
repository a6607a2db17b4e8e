/*
 * Defines a suspend call that returns an optional session id string.
 */
package fr.ixvator.features.login.threatmetrixloginmanager

interface SessionIdHandler {
    suspend operator fun invoke(): String?
}
