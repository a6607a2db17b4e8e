/*
 * Chooses which of two text views shows under an ad. Sold ads hide the date and skip the rest,
 * fashion ads with a size or brand show them instead of the date, and other ads show the date
 * unless they are top ads.
 */
package fr.ixvator.libraries.listing.bdc

import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

fun setupDateAndSize(
    model: AdUiModel,
    dateTextView: TextView,
    sizeTextView: TextView,
    isSold: Boolean,
) {
    // isInvisible keeps the date's layout space, unlike isGone further down.
    dateTextView.isInvisible = isSold
    if (isSold) return

    if (model.showModelSizeOrBrand && (model.size != null || model.brand != null)) {
        sizeTextView.text = when {
            model.size == null -> model.brand
            model.brand == null -> model.size
            else -> "${model.size} • ${model.brand}"
        }
        dateTextView.isGone = true
        sizeTextView.isVisible = true
    } else {
        dateTextView.text = model.formattedDate
        dateTextView.isVisible = !model.isTopAd
        sizeTextView.isGone = true
    }
}
