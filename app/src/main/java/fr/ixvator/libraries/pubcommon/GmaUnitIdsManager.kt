/*
 * Declares how ad unit id strings are built for general ad requests, sponsored content, sponsored
 * video sections and sponsored teaser videos.
 */
package fr.ixvator.libraries.pubcommon

import fr.ixvator.libraries.pubcore.models.PubRequest

interface GmaUnitIdsManager {
    fun getFullUnitId(pubRequest: PubRequest): String
    fun getFullUnitIdForSponsoredContent(isTablet: Boolean): String
    fun getValraRenVideoSectionUnitId(isTablet: Boolean, placementName: String): String
    fun getSponsoredContentTeaserVideoUnitId(isTablet: Boolean): String
}
