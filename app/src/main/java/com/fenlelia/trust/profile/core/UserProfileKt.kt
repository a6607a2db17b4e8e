@file:JvmName("UserProfileKt")

package com.fenlelia.trust.profile.core

/**
 * It returns true if user is online
 */
internal fun UserProfile.isOnline(): Boolean = presence?.status == UserPresenceStatus.ONLINE
