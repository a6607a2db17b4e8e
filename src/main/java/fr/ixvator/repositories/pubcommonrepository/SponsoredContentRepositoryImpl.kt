package fr.ixvator.repositories.pubcommonrepository

import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import fr.ixvator.repositories.pubcommonrepository.entities.utils.mapToValraRenModel
import javax.inject.Inject
import kotlinx.serialization.json.Json

/**
 * Implementation of [SponsoredContentRepository]
 */
internal class SponsoredContentRepositoryImpl @Inject constructor(
    private val json: Json
) : SponsoredContentRepository {

    /**
     * extract the String data in params or null and try to parse them in a [ValraRenModel]
     */
    override fun fetchSponsoredContent(source: String?): ValraRenModel? {
        // Parsing is delegated to the shared extension, so a null source or malformed JSON yields
        // the same result as in the ad templates.
        return source.mapToValraRenModel(json)
    }
}
