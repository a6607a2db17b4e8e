package com.fenlelia.houston.event.data.shared

/**
 * Which identifier an event's user identifier carries: the environment (device) id or the user id.
 */
enum class IdentifierTypeUsed {
    ENVIRONMENT_ID,
    USER_ID,
}
