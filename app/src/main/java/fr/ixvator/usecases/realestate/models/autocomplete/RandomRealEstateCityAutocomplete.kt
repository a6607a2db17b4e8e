/*
 * Builds test-only city autocomplete fixtures from the receiver Random, with each text field
 * defaulting to nextString(5); the list builder calls the single builder once for each entry.
 */
package fr.ixvator.usecases.realestate.models.autocomplete

import fr.ixvator.libraries.standardlibraryextensions.nextString
import org.jetbrains.annotations.TestOnly
import kotlin.random.Random

@TestOnly
fun Random.nextRealEstateCityAutocomplete(
    label: String = nextString(5),
    city: String = nextString(5),
    zipCode: String = nextString(5),
): RealEstateCityAutoComplete = RealEstateCityAutoComplete(
    label = label,
    city = city,
    zipCode = zipCode,
)

@TestOnly
fun Random.nextRealEstateCityAutocompleteList(resultsCount: Int): List<RealEstateCityAutoComplete> = List(resultsCount) {
    nextRealEstateCityAutocomplete()
}
