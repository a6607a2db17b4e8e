package fr.ixvator.core.ad

/**
 * Type of seller for an [Immo] of [AttributeImmoSellTypes.NEW] sell type
 * @property type technical name used in the API
 */
enum class AttributeImmoNewSellerTypes(val type: String) {
    /**
     * The type strings are the values the API uses, so changing one breaks the mapping with the
     * server.
     */
    REALESTATE_PROMOTER("realestate_promoter"),
    REALESTATE_MARKETER("realestate_marketer"),
    HOUSE_BUILDER("house_builder"),
    MODERATE("moderate"),
    OTHER("other");
}
