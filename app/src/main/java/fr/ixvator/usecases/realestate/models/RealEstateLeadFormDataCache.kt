package fr.ixvator.usecases.realestate.models

/**
 * Last filled form input data, kept in cache.
 *
 * @property name Full name.
 * @property email Lead contact email.
 * @property phone Contact phone number.
 * @property cityLabel Display label selected in city autocomplete.
 * @property cityName City name.
 * @property cityZipCode City ZIP code.
 * @property buyerType Lead contact type code.
 */
public data class RealEstateLeadFormDataCache(
    public val name: String?,
    public val email: String?,
    public val phone: String?,
    public val cityLabel: String?,
    public val cityName: String?,
    public val cityZipCode: String?,
    public val buyerType: String?,
)
