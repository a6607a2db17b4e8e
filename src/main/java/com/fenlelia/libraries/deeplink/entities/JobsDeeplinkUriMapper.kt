/*
 * Maps job URIs to one of three deeplinks by testing the whole segment list for equality. For
 * example, /emploi/cv gives JobProfileSpace, while /emploi/cv/creation/x or any extra trailing
 * segment matches nothing and yields null.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.JobDeepLinks

data object JobsDeeplinkUriMapper :
    DeeplinkUriMapper {
    const val JOB_PATH: String = "emploi"
    const val CV_PATH: String = "cv"
    const val CREATION_PATH: String = "creation"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val pathSegments = uri.pathSegments
        // Each check is exact equality, so at most one branch can match and their order does not
        // change the result.
        return when {
            pathSegments.isDiscovery() -> JobDeepLinks.JobDiscovery
            pathSegments.isProfileSpace() -> JobDeepLinks.JobProfileSpace
            pathSegments.isProfileSpaceCreation() -> JobDeepLinks.JobProfileSpaceCreation
            else -> null
        }
    }

    fun List<String>.isDiscovery() = this == listOf(JOB_PATH)

    fun List<String>.isProfileSpace() = this == listOf(JOB_PATH, CV_PATH)

    fun List<String>.isProfileSpaceCreation() = this == listOf(JOB_PATH, CV_PATH, CREATION_PATH)
}
