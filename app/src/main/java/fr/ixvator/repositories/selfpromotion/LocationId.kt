package fr.ixvator.repositories.selfpromotion

enum class LocationId(val value: String) {
    ADVIEW_BDC("adview_bdc"),
    CLASSIFIEDVIEW_BDC("classifiedview_bdc"),
    CLASSIFIEDVIEW_VO("classifiedview_vo"),
    P2P_DIRECT_PAYMENT("direct_payment");

    /**
     * Returns the wire value, so string interpolation yields "adview_bdc" rather than
     * "ADVIEW_BDC".
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /** The entry whose wire value is [value]; null for a location that this version does not know. */
        fun fromValue(value: String): LocationId? = entries.firstOrNull { it.value == value }
    }
}
