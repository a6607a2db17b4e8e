/*
 * Pairs a first and last name with an Address; value equality also compares the nested address.
 */
package app.delivery5

public data class CustomShipping(
    public val firstName: String,
    public val lastName: String,
    public val address: Address,
)
