/*
 * Describes a successful booking cancel as BannerContent with optional acceptance rate figures;
 * hashCode and toString are written by hand, while equals stays generated over the same three
 * properties.
 */
package app.host.banner

import ad.metadata.ExpertiseLevel

internal data class BookingCancelSuccess(
    val acceptanceRatePercent: Int?,
    val bookingId: String,
    val acceptanceRateLevel: ExpertiseLevel?
) : BannerContent {

    // hashCode and toString put bookingId first, unlike the constructor order
    override fun hashCode(): Int {
        // Null fields add 0, so with both optional values null the result is 31 * 31 *
        // bookingId.hashCode(), that is 961 times it.
        var result = bookingId.hashCode()
        result = 31 * result + (acceptanceRatePercent?.hashCode() ?: 0)
        result = 31 * result + (acceptanceRateLevel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "BookingCancelSuccess(bookingId=$bookingId, acceptanceRatePercent=$acceptanceRatePercent, acceptanceRateLevel=$acceptanceRateLevel)"
}
