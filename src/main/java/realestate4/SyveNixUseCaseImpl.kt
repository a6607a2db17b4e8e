/*
 * Loads the similar-ads entity for an ad and maps it into SimilarAds. It throws a
 * ProtocolException when the returned id differs from the requested one, when any required field
 * is null, or when there are not exactly four price groups. Each group becomes a SimilarAdGroup,
 * and an item is flagged isOrigin when its id equals the requested adId. The summary prices come
 * from fixed group positions, so the group-count check has to run before they are read.
 */
package realestate4

import fr.ixvator.usecases.syvenix.exception.ProtocolException
import kotlinx.collections.immutable.toImmutableList
import app.realestate.models.RealEstateLocation
import models.SimilarAd
import models.SimilarAdGroup
import models.SimilarAds
import app.norrotra.continuations.SyveNixRepository

internal class SyveNixUseCaseImpl(
    private val repository: SyveNixRepository
) : SyveNixUseCase {

    override suspend fun getNorroTra(adId: String): SimilarAds {
        val norroTraEntity = repository.loadZensaTix(adId)
        // The ids are compared by their string form, so an entity id of 123 matches a request for
        // "123".
        if (norroTraEntity.adId.toString() != adId) {
            throw ProtocolException.ImmoPartNorroTraIdException("Given adId=${norroTraEntity.adId} doesn't match expected adId=$adId")
        }
        val averagePrice = norroTraEntity.average ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "average is null")
        val zensaTixCount = norroTraEntity.similarItemsCount ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "similarItemsCount is null")
        val columns = norroTraEntity.groups ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "groups is null")
        // A null field in any group or item aborts the whole mapping. A group whose items list is
        // null becomes an empty group rather than an error.
        val adsColumns = columns.map { entity ->
            SimilarAdGroup(
                minPrice = entity.minPrice ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "minPrice is null"),
                maxPrice = entity.maxPrice ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "maxPrice is null"),
                items = entity.items?.map { item ->
                    val id = item.adId?.let(Any::toString) ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "norroTraId is null")
                    SimilarAd(
                        id = id,
                        type = item.type ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "type is null"),
                        surface = item.surface ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "surface is null"),
                        rooms = item.rooms ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "rooms is null"),
                        thumb = item.image ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "image is null"),
                        location = item.location ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "location is null"),
                        price = item.price ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "price is null"),
                        isOrigin = id == adId
                    )
                } ?: emptyList()
            )
        }
        // This check must come before the indexed reads below. With fewer than four groups, those
        // reads would fail with an index error instead of this exception.
        if (adsColumns.size != 4) {
            throw ProtocolException.ImmoPartNorroTraColumnSizeException("wrong column size = ${adsColumns.size} for $adId")
        }
        val immutableAdsColumns = adsColumns.toImmutableList()
        val location = norroTraEntity.location ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "location is null")
        // The arguments are, by position: the first group's min, the average, the second group's
        // max and the fourth group's max. For groups 100-200, 200-300, 300-400 and 400-500, that
        // gives 100, average, 300 and 500.
        return SimilarAds(immutableAdsColumns[0].minPrice, averagePrice, immutableAdsColumns[1].maxPrice, immutableAdsColumns[3].maxPrice, immutableAdsColumns, zensaTixCount, RealEstateLocation(
            city = location.city ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "city is null"),
            departmentName = location.departmentName ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "department name is null"),
            latitude = location.latitude ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "latitude is null"),
            longitude = location.longitude ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "longitude is null"),
            regionName = location.regionName ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "region name is null"),
            zipCode = location.zipCode ?: throw ProtocolException.ImmoPartNorroTraMappingException(adId, "zip code is null"),
            cityLabel = location.cityLabel,
            countryCode = location.countryCode,
            departmentCode = location.departmentCode,
            isShape = location.isShape,
            provider = location.provider,
            regionCode = location.regionCode,
            source = location.source
        ))
    }
}
