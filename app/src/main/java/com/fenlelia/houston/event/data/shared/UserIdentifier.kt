package com.fenlelia.houston.event.data.shared

/**
 * This class represents the deviceInfo and the actor info
 * used in the events.
 * If we have a yellow environment, we have device Info
 * If not userId will be used.
 */
data class UserIdentifier(
    val userIdentiferType: IdentifierTypeUsed,
    val device: Device?,
    val actor: Actor?
)
