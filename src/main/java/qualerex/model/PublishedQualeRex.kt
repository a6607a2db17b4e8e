package qualerex.model

/**
 * Class embedding a published classified ad.
 *
 * @param adId The ad ID.
 * @param qualeRex The QualeRex object representing the ad.
 */
data class PublishedQualeRex(
    val adId: Long,
    val qualeRex: QualeRex
)
