/*
 * Shows a summary for an ad options card, drawing only the title of AdSummaryCardUi as plain text.
 * A null model draws nothing. The preview fills in every field of the model, but the price,
 * category, image, insertions and expiration label are built and never displayed.
 */
package fr.ixvator.features.adoptions.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import fr.ixvator.common.android.TextResource
import fr.ixvator.design.R
import fr.ixvator.features.adoptions.models.AdSummaryCardUi

/**
 * Takes a nullable model, so callers can pass a model that is not yet loaded without checking it
 * first.
 */
@Composable
fun AdOptionsSummary(
    ui: AdSummaryCardUi?,
) {
    // The early return leaves the composable with no UI when ui is null.
    ui ?: return

    Text(
        text = ui.title,
    )
}

/**
 * The preview data is built from literal strings through TextResource.fromString, so it needs no
 * string resources.
 */
@Composable
@Preview
fun PreviewAdOptionsSummary() {
    AdOptionsSummary(
        ui = AdSummaryCardUi(
            title = "title",
            price = TextResource.fromString("3 euros"),
            transactionType = TextResource.fromString("Vente"),
            category = "Jeux videos",
            imageUrl = "www.image.com",
            adInsertions = listOf(TextResource.fromString("toplist")),
            expirationLabel = AdSummaryCardUi.ExpirationLabel(
                text = TextResource.fromString("2 jours"),
                bgDrawableId = R.color.design_background_black,
                arrowColorRes = R.color.design_typography_blue,
            )
        ),
    )
}
