/*
 * Renders a vertical block of caption texts for vehicle conditions: an optional fees line, an
 * annotation line whose wording depends on both flags, and three bold underlined texts that each
 * run one of the caller's callbacks when tapped. All wording comes from string resources, and
 * nothing is remembered between recompositions.
 */
package fr.ixvator.libraries.vehicledesign.ui.cgu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.core.Price
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R

/**
 * Combination of various clickable texts.
 *
 * @param fees Fees shown in the extension text when [addCguFees] is true.
 * @param addCguFees Whether the extension text with the fees is shown.
 * @param addAsterix Whether the annotation text uses asterisks.
 * @param generalWarrantyConditionsLink Called when the general warranty conditions text is clicked.
 * @param insuranceProductsDocumentLink Called when the insurance products document text is clicked.
 * @param preContractualInformationLink Called when the pre-contractual information text is clicked.
 * @param modifier Optional [Modifier] for this composable.
 */
@Composable
fun VehicleCguLinks(
    fees: Price,
    addCguFees: Boolean,
    addAsterix: Boolean,
    generalWarrantyConditionsLink: () -> Unit,
    insuranceProductsDocumentLink: () -> Unit,
    preContractualInformationLink: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the Column gets the caller's modifier; each child starts from a fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.Start
    ) {
        // When false, both the fees line and its bottom padding are left out, so the annotation
        // becomes the first text.
        if (addCguFees) {
            // The fees value is passed as a format argument to the resource string, and the large
            // bottom padding separates this line from the annotation.
            Text(
                text = stringResource(R.string.p2p_vehicle_conditions_extension, fees),
                modifier = Modifier.padding(bottom = SpaceSize.large),
                color = SparkTheme.colors.onBackground.dim1,
                style = SparkTheme.typography.caption
            )
        }

        // The combined case must be checked first: with both flags true the result is the
        // double-asterisk text; with only addAsterix true it is the single-asterisk text; with
        // addAsterix false it is the plain text, whatever addCguFees is.
        val text = when {
            addAsterix && addCguFees -> stringResource(R.string.p2p_vehicle_conditions_annot_double_asterix)
            addAsterix -> stringResource(R.string.p2p_vehicle_conditions_annot_single_asterix)
            else -> stringResource(R.string.p2p_vehicle_conditions_annot)
        }

        // The annotation has no click handler.
        Text(
            text = text,
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption
        )

        // The SpanStyle covers the whole string, and the clickable area is the whole Text. On
        // screen these links appear in a different order from the callback parameters.
        Text(
            text = AnnotatedString(
                stringResource(R.string.p2p_vehicle_conditions_insurance_products_document),
                SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
            ),
            modifier = Modifier.clickable { insuranceProductsDocumentLink() },
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption.highlight
        )
        // A tap runs preContractualInformationLink.
        Text(
            text = AnnotatedString(
                stringResource(R.string.p2p_vehicle_conditions_pre_contractual_information_document),
                SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
            ),
            modifier = Modifier.clickable { preContractualInformationLink() },
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption.highlight
        )
        // A tap runs generalWarrantyConditionsLink.
        Text(
            text = AnnotatedString(
                stringResource(R.string.p2p_vehicle_conditions_general_warranty_conditions_document),
                SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)
            ),
            modifier = Modifier.clickable { generalWarrantyConditionsLink() },
            color = SparkTheme.colors.onBackground.dim1,
            style = SparkTheme.typography.caption.highlight
        )
    }
}
