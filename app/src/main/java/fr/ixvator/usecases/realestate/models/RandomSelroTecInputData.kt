/*
 * Builds a SelroTecInputData for tests from five arguments with random defaults, where the city
 * comes as one nextRealEstateCityAutocomplete value rather than separate label, name and zip code
 * strings.
 */
package fr.ixvator.usecases.realestate.models

import fr.ixvator.libraries.standardlibraryextensions.nextEmail
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import fr.ixvator.usecases.realestate.models.autocomplete.nextRealEstateCityAutocomplete
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

/**
 * Every field is nullable so tests can pass null to exercise missing-input paths; defaults give a
 * fully filled value.
 */
@TestOnly
public fun Random.nextSelroTecInputData(
    name: String? = Random.nextString(),
    email: String? = Random.nextEmail(),
    phone: String? = Random.nextNumericalString(size = 10),
    cityAutocomplete: RealEstateCityAutoComplete? = Random.nextRealEstateCityAutocomplete(),
    contactBuyerType: String? = RealEstateBuyerType.entries.random().name,
): SelroTecInputData {
    // contactBuyerType defaults to the name of a random RealEstateBuyerType entry, and every
    // argument, null included, is passed to the constructor unchanged.
    return SelroTecInputData(
        name = name,
        email = email,
        phone = phone,
        cityAutocomplete = cityAutocomplete,
        contactBuyerType = contactBuyerType,
    )
}
