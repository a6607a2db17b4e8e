/*
 * Builds a clickable chip whose text inserts a localized listing-type label into a shared listing
 * label string, passing the modifier and click handler to SearchChip.
 */
package fr.ixvator.libraries.searchtoppanel.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.ixvator.libraries.searchtoppanel.R
import fr.ixvator.listingmodel.ListingType

@Composable
fun ListingTypeChip(
    listingType: ListingType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only MOSAIC maps to the gallery label; every other ListingType value falls back to the list
    // label.
    val listingTypeLabelResId = when (listingType) {
        ListingType.MOSAIC -> R.string.search_chip_listing_gallery_label
        else -> R.string.search_chip_listing_list_label
    }

    SearchChip(
        modifier = modifier,
        text = stringResource(
            R.string.search_chip_listing_label,
            stringResource(listingTypeLabelResId)
        ),
        onClick = onClick,
    )
}
