/*
 * Immutable data class of four non-null strings; equals, hashCode and copy cover every field.
 */
package app.delivery5

public data class Address(
    public val street: String,
    public val zipcode: String,
    public val city: String,
    public val countryIsocode: String,
)
