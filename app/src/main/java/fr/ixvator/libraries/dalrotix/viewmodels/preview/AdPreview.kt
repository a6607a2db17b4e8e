/*
 * Holds the data an ad preview shows: title, description, criteria, location and photo URLs. The
 * price is a sealed choice between unspecified, donation and a given amount.
 */
package fr.ixvator.libraries.dalrotix.viewmodels.preview

data class AdPreview(
    val title: String,
    val price: PriceField,
    val description: String,
    val criteria: List<Criteria>,
    val location: Location,
    val photoUrls: List<PhotoUrl>
) {

    data class Criteria(
        val id: String,
        val label: String,
        val value: String,
        val categoryId: String?
    )

    data class Location(
        val city: String,
        val zipcode: String
    )

    @JvmInline
    value class PhotoUrl(val value: String)

    /**
     * A `when` over this sealed class must cover NotSpecified, Donation and Price; only Price
     * carries an amount, kept as an unparsed String.
     */
    sealed class PriceField {
        object NotSpecified : PriceField()
        object Donation : PriceField()
        data class Price(val value: String) : PriceField()
    }
}
