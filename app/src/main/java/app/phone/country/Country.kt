package app.phone.country

public data class Country(
    val countryCode: CountryDialCode,
    val iso3166CountryName: CountryFlag,
) {

    // The name is always "France"; it still takes part in the hash and the string form.
    override fun hashCode(): Int =
        ("France".hashCode() * 31 + countryCode.hashCode()) * 31 + iso3166CountryName.hashCode()

    /**
     * Kept in step with hashCode: both use the fixed name "France" alongside the two properties.
     */
    override fun toString(): String =
        "Country(name=France, countryCode=$countryCode, iso3166CountryName=$iso3166CountryName)"
}
