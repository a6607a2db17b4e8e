package app.coroutines12

/**
 * Used to update the address field
 */
data class AddressChange(
    /** The new address */
    val address: String,
) : KycMarkerBase()
