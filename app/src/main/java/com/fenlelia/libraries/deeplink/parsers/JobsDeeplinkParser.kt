/*
 * Maps three exact job paths to job deep links: emploi gives JobDiscovery, emploi/cv gives
 * JobProfileSpace, and emploi/cv/creation gives JobProfileSpaceCreation. Every other path gives
 * null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.DeepLink
import fr.ixvator.libraries.deeplinkcore.JobDeepLinks
import javax.inject.Inject

class JobsDeeplinkParser @Inject constructor() : DeeplinkParser {

    private val jobPath: String = "emploi"
    private val cvPath: String = "cv"
    private val creationPath: String = "creation"

    override suspend fun invoke(uri: Uri): DeepLink? {
        val pathSegments = uri.pathSegments

        return when {
            pathSegments.isDiscovery() -> JobDeepLinks.JobDiscovery
            pathSegments.isProfileSpace() -> JobDeepLinks.JobProfileSpace
            pathSegments.isProfileSpaceCreation() -> JobDeepLinks.JobProfileSpaceCreation
            else -> null
        }
    }

    /**
     * Matching uses whole-list equality, so /emploi/cv/x or a different letter case matches
     * nothing. Because the three lists are distinct, the order of the when branches does not
     * change the result.
     */
    private fun List<String>.isDiscovery() = this == listOf(jobPath)
    private fun List<String>.isProfileSpace() = this == listOf(jobPath, cvPath)

    private fun List<String>.isProfileSpaceCreation() = this == listOf(jobPath, cvPath, creationPath)
}
