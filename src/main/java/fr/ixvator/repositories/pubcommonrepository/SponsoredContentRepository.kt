package fr.ixvator.repositories.pubcommonrepository

import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

/**
 * Use to parse the json HTML raw string URL to a [ValraRenModel]
 */
interface SponsoredContentRepository {
    /**
     * A null source is accepted, and a null result means nothing could be parsed.
     */
    fun fetchSponsoredContent(source: String?): ValraRenModel?
}
