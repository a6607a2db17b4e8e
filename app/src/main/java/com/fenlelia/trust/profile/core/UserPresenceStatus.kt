package com.fenlelia.trust.profile.core

/** The status of a user's presence, read from the profile's `presence.status` (Gson leaves an unknown value null). */
enum class UserPresenceStatus {
    ONLINE
}
