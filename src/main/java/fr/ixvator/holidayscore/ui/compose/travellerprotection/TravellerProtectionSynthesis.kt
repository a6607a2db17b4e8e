/*
 * Builds the traveller protection summary: a "new" tag, a logo illustration and a detailed
 * warranty item. The item's bullet list starts with a cancellation text derived from the current
 * and check-in dates, followed by fixed payment and insurance texts. TravellerProtectionSynthesis
 * gets a TextResource from getTravellerProtectionCancellationInfoText and turns it into an
 * AnnotatedString with one phrase in bold. It then puts that string in front of the fixed items
 * and forwards the learn-more callback unchanged to TravellerProtectionDetailedWarrantyItem.
 */
package fr.ixvator.holidayscore.ui.compose.travellerprotection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.res.annotatedStringResource

import fr.ixvator.common.android.TextResource
import fr.ixvator.holidayscore.R
import fr.ixvator.holidayscore.travellerprotection.getTravellerProtectionCancellationInfoText
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

import java.time.LocalDate

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Suppress("UseComposableInvocation")
@Composable
fun TravellerProtectionSynthesis(
    currentDate: LocalDate,
    checkInDate: LocalDate?,
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // mergeDescendants = true makes accessibility services treat the column as one node, so the
    // tag, logo and warranty texts are read together.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(SpaceSize.Large),
        horizontalAlignment = Alignment.Start
    ) {
        // The label is read once so the same string serves as both the visible tag text and its
        // content description.
        val newTagLabelText = stringResource(id = R.string.holidayscore_new)
        TagFilled(
            intent = TagIntent.Main,
            modifier = Modifier.clearAndSetSemantics {
                // clearAndSetSemantics drops the tag's own child semantics and keeps only this
                // label, so the label is announced once inside the merged column.
                contentDescription = newTagLabelText
            },
            text = newTagLabelText
        )
        // A fixed 238 dp width with ContentScale.FillWidth scales the logo to that width, with the
        // height following the image's aspect ratio.
        Illustration(
            imagePainter = painterResource(
                id = R.drawable.holidayscore_img_traveller_protection_logo
            ),
            contentDescription = stringResource(
                id = R.string.holidayscore_traveller_protection_img_logo_content_description
            ),
            modifier = Modifier.width(238.dp),
            contentScale = ContentScale.FillWidth
        )
        // The arguments are positional, and the order of the list sets the display order, with the
        // cancellation info first.
        TravellerProtectionDetailedWarrantyItem(
            null,
            stringResource(id = R.string.holidayscore_traveller_protection_info),
            listOfWarrantyDetailsIncludingCancellationInfo(
                cancellationInfoTextResource = getTravellerProtectionCancellationInfoText(
                    currentDate,
                    checkInDate
                )
            ),
            LearnMoreButtonIntent.INTERNAL_REDIRECTION,
            onLearnMoreButtonClick
        )
    }
}

/**
 * Creates a composable list of traveller protection warranty details.
 *
 * @param cancellationInfoTextResource The main cancellation information.
 * @return A list including the cancellation info and predefined warranty details.
 */
@Composable
fun listOfWarrantyDetailsIncludingCancellationInfo(
    cancellationInfoTextResource: TextResource,
): ImmutableList<AnnotatedString> {
    // This is built first so that it ends up at index 0 of the returned list.
    val cancellationInfoAnnotatedString =
        annotatedCancellationInfoTextResource(cancellationInfoTextResource)

    val warrantyDetailsExcludingCancellationInfo = listOfWarrantyDetailsExcludingCancellationInfo()

    // For example, this gives [cancellation, payment, insurance], three items in that order.
    return (listOf(cancellationInfoAnnotatedString) + warrantyDetailsExcludingCancellationInfo)
        .toImmutableList()
}

/**
 * Builds the cancellation info text with its bold section styled in bold, if present.
 */
@Composable
fun annotatedCancellationInfoTextResource(
    textResource: TextResource,
): AnnotatedString {
    // The resource is turned into plain text so the bold phrase can be searched for in it.
    val cancellationInfoString = textResource.toStringOrEmpty()
    val boldStyledString = stringResource(
        id = R.string.holidayscore_traveller_protection_info_cancellation_bold_section
    )

    return with(AnnotatedString.Builder()) {
        append(cancellationInfoString)

        // Only the first match is bolded. For example, in "Free cancellation until 3 days before"
        // with the phrase "Free cancellation", the index is 0 and the span is 0 to 17. If the
        // phrase is absent, indexOf returns -1 and the text stays unstyled.
        val indexOfBoldPart = cancellationInfoString.indexOf(boldStyledString)
        if (indexOfBoldPart != -1) {
            // end is exclusive, so the span covers exactly the length of the phrase.
            addStyle(
                style = SpanStyle(fontWeight = FontWeight.Bold),
                start = indexOfBoldPart,
                end = indexOfBoldPart + boldStyledString.length
            )
        }
        toAnnotatedString()
    }
}

/**
 * Returns a list of predefined protection warranty details, excluding the cancellation info.
 *
 * @return A list of strings describing various protection warranties.
 */
@Composable
fun listOfWarrantyDetailsExcludingCancellationInfo(): List<AnnotatedString> {
    // Payment comes before insurance, and this order is kept after the cancellation item.
    return listOf(
        annotatedStringResource(id = R.string.holidayscore_traveller_protection_info_payment),
        annotatedStringResource(id = R.string.holidayscore_traveller_protection_info_insurance)
    )
}
