/*
 * Compares the two search requests held by a ConversationSource and returns how many criteria of
 * one kind differ. The count is a boxed Int computed each time invoke is called. The index selects
 * the kind: 0 to 8 each yield 0 or 1 for a single criterion, 9 counts differing enum filters, and
 * any other value, negative ones included, counts differing range filters.
 */
package app.search.continuation

import common.ConversationSource
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.SearchRequestModel

/**
 * Counts how many criteria of one kind, picked by [index], differ between the two requests held by [source].
 */
internal class SearchRequestDiffer(
    private val source: ConversationSource,
    private val index: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // Both casts throw ClassCastException when the source holds anything other than a
        // SearchRequestModel.
        val model = source.model as SearchRequestModel
        val other = source.other as SearchRequestModel
        return when (index) {
            0 -> if (model.keywords != other.keywords) 1 else 0
            1 -> if (model.adType != other.adType) 1 else 0
            2 -> {
                val all = CategoryId.All.toString()
                // A null category and the all category count as the same, so null against all
                // gives 0, while a specific id against null or all, in either direction, gives 1.
                val changed = when (model.categoryId) {
                    null -> other.categoryId != null && other.categoryId != all
                    all -> other.categoryId != null && other.categoryId != all
                    else -> model.categoryId != other.categoryId
                }
                if (changed) 1 else 0
            }

            3 -> if (model.isTitleOnly != other.isTitleOnly) 1 else 0
            4 -> if (model.isUrgent != other.isUrgent) 1 else 0
            5 -> if (model.isPrivateAd != other.isPrivateAd) 1 else 0
            6 -> if (model.isCompanyAd != other.isCompanyAd) 1 else 0
            7 -> {
                // With no locations on either side, coordinates count as changed only when one
                // side is 0.0 and the other is not; a latitude of 48.0 against 45.0 gives 0 unless
                // radiusKm also differs.
                val changed = if (model.locations.isEmpty() && other.locations.isEmpty()) {
                    model.latitude == 0.0 && other.latitude != 0.0 ||
                        model.latitude != 0.0 && other.latitude == 0.0 ||
                        model.longitude == 0.0 && other.longitude != 0.0 ||
                        model.longitude != 0.0 && other.longitude == 0.0 ||
                        model.radiusKm != other.radiusKm
                } else model.locations != other.locations
                if (changed) 1 else 0
            }

            8 -> if (model.isLocationEnabled != other.isLocationEnabled) 1 else 0
            // Counts keys of model whose value differs from, or is missing in, other, then adds
            // keys found only in other; model {a=1, b=2} against other {a=1, c=3} gives 1 + 1 = 2.
            9 -> model.enumFilters.entries.count { (key, value) -> value != other.enumFilters[key] } +
                other.enumFilters.entries.count { (key, _) -> key !in model.enumFilters }

            else -> model.rangeFilters.entries.count { (key, value) -> value != other.rangeFilters[key] } +
                other.rangeFilters.entries.count { (key, _) -> key !in model.rangeFilters }
        }
    }
}
