package shipping

/**
 * @param street Street of the address.
 * @param streetNumber StreetNumber of the address, may be null. */
data class Address(
    val firstName: String,
    val lastName: String,
    val street: String,
    val streetNumber: String?,
    val complement: String,
    val zipCode: String,
    val city: String
)
