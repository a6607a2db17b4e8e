/*
 * Parses a nullable serialized payload into a nullable ValraRenModel by delegating to the
 * mapToValraRenModel extension, using the injected Json instance.
 */
package fr.ixvator.repositories.pubsponsoredcontent

import fr.ixvator.domain.SponsoredContentRepository
import fr.ixvator.libraries.pubcommon.mapToValraRenModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

import javax.inject.Inject

import kotlinx.serialization.json.Json

internal class SponsoredContentRepositoryImpl @Inject constructor(
    private val json: Json
) : SponsoredContentRepository {
    override fun fetchSponsoredContent(source: String?): ValraRenModel? =
        source.mapToValraRenModel(json)
}
