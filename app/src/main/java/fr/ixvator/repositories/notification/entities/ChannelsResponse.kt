/*
 * Holds email and push channel flags, either of which may be null.
 */
package fr.ixvator.repositories.notification.entities

data class ChannelsResponse(
    val email: Boolean?,
    val push: Boolean?
) {
}
