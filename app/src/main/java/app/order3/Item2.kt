/*
 * Describes one ordered offer: optional id, image and quantity, its offer type, name and value
 * parameters, and a list of Summary entries for items grouped under it.
 */
package app.order3

data class Item2(
    val id: String?,
    val name: String,
    val pictureUrl: String?,
    val quantity: Int?,
    val customRef: String?,
    val catId: String?,
    val params: List<Param>,
    val thumbnailOverlay: String?,
    val type: OfferType,
    val itemsSummary: List<Summary>
) {
    /**
     * Prints under the name Item, not Item2, listing every field in declaration order, including
     * the nested params and summaries.
     */
    override fun toString(): String =
        "Item(id=$id, name=$name, pictureUrl=$pictureUrl, quantity=$quantity, customRef=$customRef, " +
            "catId=$catId, params=$params, thumbnailOverlay=$thumbnailOverlay, type=$type, " +
            "itemsSummary=$itemsSummary)"
}
