/*
 * Turns an ad's price status into the text label shown in the summary header.
 */
@file:JvmName("EditSummaryHeaderKt")

package fr.ixvator.features.obvenex.ui.pages.edit

fun EditSummaryPriceStatus.toPriceLabel(editSummaryResourcesProvider: EditSummaryResourcesProvider) =
    when (this) {
        is EditSummaryPriceStatus.Sell -> price.toString()
        EditSummaryPriceStatus.Donation -> editSummaryResourcesProvider.getDonationLabel()
        // None yields an empty label, never null.
        EditSummaryPriceStatus.None -> ""
    }
