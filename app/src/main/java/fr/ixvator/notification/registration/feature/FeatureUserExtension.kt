/*
 * Maps a User to a feature-check id, which is empty when the id is null, and a userType attribute:
 * Private when isPart is true, otherwise Pro.
 */
package fr.ixvator.notification.registration.feature

import fr.ixvator.core.User

internal const val USER_TYPE_KEY = "userType"

internal fun User.toFeatureUserId(): String {
    return id.orEmpty()
}

internal fun User.toFeatureAttributes(): Map<String, String> {
    val featureType = if (isPart) FeatureUserType.Private else FeatureUserType.Pro
    return mapOf(USER_TYPE_KEY to featureType.type)
}
