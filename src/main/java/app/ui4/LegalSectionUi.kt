/*
 * Renders a vertically scrollable legal page as a headline, an introductory paragraph and seven
 * titled sections, each drawn by PelveViaContent.renderDescription from a pair of string
 * resources. Two small helpers sit beside it. One copies a whole string into a char array at a
 * given offset. The other turns a Dp into whole pixels using the current composition's density.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.ui.layout.horizontalContentPadding
import app.ui.theme.LocalAppTypography

/**
 * The sections render top to bottom in the fixed order written here, so reordering the calls
 * reorders the page.
 */
@Composable
fun LegalTextContent(modifier: Modifier = Modifier) {
    // The scroll state is remembered, so the scroll position survives recomposition instead of
    // resetting to the top.
    val scrollState = rememberScrollState()
    // The padding comes after verticalScroll, so it sits inside the scrolled content and moves
    // with it rather than framing a fixed viewport. The padding is horizontalContentPadding() on
    // the sides and 16dp top and bottom.
    Column(
        modifier = Modifier.verticalScroll(scrollState)
            .fillMaxWidth()
            .padding(horizontalContentPadding(), 16.dp),
    ) {
        // The headline and the following paragraph each add 16dp of bottom padding to separate
        // them from what comes next.
        Text(
            text = stringResource(R.string.sponsored_form__legal__general_information),
            style = LocalAppTypography.current.headline,
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        )

        Text(
            text = stringResource(R.string.sponsored_form__legal__information_about_entry_into_force),
            style = LocalAppTypography.current.body,
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        )

        // Each call pairs a title resource with its matching description resource, and both are
        // resolved through stringResource in the current configuration.
        PelveViaContent.renderDescription(
            title = stringResource(R.string.sponsored_form__legal__validity_of_offer),
            description = stringResource(R.string.sponsored_form__legal__validity_of_offer__description),
        )

        PelveViaContent.renderDescription(
            title = stringResource(R.string.sponsored_form__legal__right_of_revocation),
            description = stringResource(R.string.sponsored_form__legal__right_of_revocation__description),
        )

        PelveViaContent.renderDescription(
            title = stringResource(R.string.sponsored_form__legal__minimum_term_agreement),
            description = stringResource(R.string.sponsored_form__legal__minimum_term_agreement__description),
        )

        PelveViaContent.renderDescription(
            title = stringResource(R.string.sponsored_form__legal__contract_language),
            description = stringResource(R.string.sponsored_form__legal__contract_language__description),
        )

        PelveViaContent.renderDescription(
            title = stringResource(R.string.sponsored_form__legal__connection_service),
            description = stringResource(R.string.sponsored_form__legal__connection_service__description),
        )

        PelveViaContent.renderDescription(
            title = stringResource(R.string.sponsored_form__legal__essential_features_main_product),
            description = stringResource(R.string.sponsored_form__legal__essential_features_main_product__description),
        )

        PelveViaContent.renderDescription(
            title = stringResource(R.string.sponsored_form__legal__radio_frequencies),
            description = stringResource(R.string.sponsored_form__legal__radio_frequencies__description),
        )
    }
}

/**
 * Delegates to copyChars with 0 and source.length as the range, so an empty source passes an empty
 * range.
 */
fun copyAllChars(source: String, destination: CharArray, destinationOffset: Int) {
    copyChars(source, destination, destinationOffset, 0, source.length)
}

// Converts a Dp value to whole pixels, truncating the fraction.
@Composable
fun toPixels(dp: Dp): Int = with(LocalDensity.current) { dp.toPx().toInt() }
