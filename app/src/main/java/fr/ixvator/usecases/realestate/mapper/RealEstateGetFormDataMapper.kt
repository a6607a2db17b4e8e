/*
 * Turns a cached lead form into SelroTecInputData and throws IllegalArgumentException at the first
 * missing field, checked in order: name, email, phone, city label, city name, city ZIP code.
 */
package fr.ixvator.usecases.realestate.mapper

import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.RealEstateLeadFormDataCache
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete

/**
 * Convert a domain [RealEstateLeadFormDataCache] into a domain [SelroTecInputData].
 *
 * @throws IllegalArgumentException when the name, email or phone is missing or empty, or when a city field is missing.
 */
public fun RealEstateLeadFormDataCache.toDomain(): SelroTecInputData {
    // Buyer type is copied without any check, unlike every other field.
    val buyerTypeField = buyerType
    require(!name.isNullOrEmpty()) { "Missing cached name" }
    // After the require above, name is smart-cast to a non-null String, so null or empty values
    // never get past it.
    val inputName = name
    require(!email.isNullOrEmpty()) { "Missing cached email" }
    val inputEmail = email
    require(!phone.isNullOrEmpty()) { "Missing cached phone" }
    val inputPhone = phone

    // These checks run first, so any missing city part fails with "Missing cached city" and the
    // more specific messages below are never reached.
    requireNotNull(cityLabel) { "Missing cached city" }
    requireNotNull(cityName) { "Missing cached city" }
    requireNotNull(cityZipCode) { "Missing cached city" }

    val cityField = RealEstateCityAutoComplete(
        label = requireNotNull(cityLabel) { "Missing required city label" },
        city = requireNotNull(cityName) { "Missing required city name" },
        zipCode = requireNotNull(cityZipCode) { "Missing required city zipCode" },
    )

    return SelroTecInputData(
        name = inputName,
        email = inputEmail,
        phone = inputPhone,
        cityAutocomplete = cityField,
        contactBuyerType = buyerTypeField,
    )
}
