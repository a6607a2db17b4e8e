/*
 * Converts city autocomplete responses into domain suggestions. Entries without a usable value,
 * city or zip code are dropped without an error, so the result may be shorter than the input, or
 * empty.
 */
package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.repositories.realestate.entities.autocomplete.RealEstateCityAutocompleteResponse
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete

internal fun List<RealEstateCityAutocompleteResponse>.toDomain(): List<RealEstateCityAutoComplete> {
    return toRealEstateCityAutocomplete(this)
}

@Suppress("IfThenToSafeAccess")
private fun toRealEstateCityAutocomplete(
    response: List<RealEstateCityAutocompleteResponse>,
): List<RealEstateCityAutoComplete> {
    return response.mapNotNull {
        // An entry is kept only when all three strings are non-null and non-empty. For example, a
        // zip code of "" drops the whole entry, while ("Paris 75001", "Paris", "75001") is kept.
        if (
            it.value.isNullOrEmpty() ||
            it.city.isNullOrEmpty() ||
            it.zipCode.isNullOrEmpty()
        ) {
            null
        } else {
            with(it) {
                RealEstateCityAutoComplete(
                    value = this.value.requireNotNull(),
                    city = this.city.requireNotNull(),
                    zipCode = this.zipCode.requireNotNull(),
                )
            }
        }
    }
}
