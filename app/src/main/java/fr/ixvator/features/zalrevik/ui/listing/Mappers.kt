/*
 * Groups ads two per row for display and converts the profile sort choice into the search
 * library's sort type.
 */
package fr.ixvator.features.zalrevik.ui.listing

import fr.ixvator.core.search.SortType

internal fun List<AdUiModel>.toRowAdUiModel(): List<AdListingRowModel> {
    // Pairs ads in order. Five ads give rows 0, 1 and 2, with the last row holding the fifth ad
    // and null. An empty list gives no rows.
    return chunked(2).mapIndexed { index, chunk ->
        AdListingRowModel(index, chunk.first(), if (chunk.size > 1) chunk[1] else null)
    }
}

internal fun List<AdUiModel>.arrangeInRow(): List<AdListingRowModel> {
    return toRowAdUiModel()
}

internal fun ProfilePublicListingSortType.toSearchModelSortType(): SortType {
    return when (this) {
        ProfilePublicListingSortType.SORT_BY_PRICE -> SortType.SORT_BY_PRICE_ASCENDANT
        ProfilePublicListingSortType.SORT_BY_MOST_RECENT -> SortType.SORT_BY_DATE_DESCENDANT
    }
}
