/*
 * Composes the summary blocks of the delivery screen from their arguments and theme locals, with
 * no state of their own. PricesSection turns the optional PricesData into an amount and shows a
 * fixed string resource in place of a zero amount. It groups the label, the amount and two info
 * notes as one accessibility node, then places a link button that reports clicks through
 * onImportantClicked. AdSummarySection shows the ad's image, title and optional subtitle beside
 * the item's price. It ends with a divider.
 */
package app.p2p.shipping

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.core.price.isZero
import app.ui.common.TextLinkButton
import app.ui.divider.SectionDivider
import com.fenlelia.spark.components.icons.IconSize
import app.ui.icons.infoIcon
import app.ui.image.RemoteImage
import app.ui.price.ItemPriceDetails
import app.ui.price.PriceDetails
import com.fenlelia.spark.components.text.Text
import app.ui.theme.AppTypographyLocal
import ui.theme.ThemeColorsLocal
import app.ui.theme.dimmed
import app.ui.theme.highlighted
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.tools.modifiers.a_2
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.core.Price
import fr.ixvator.features.dalbevia.models.DalbeViaAdSummary
import fr.ixvator.p2pcore.models.Item
import fr.ixvator.p2pcore.models.PricesData

object DalbeViaSummaryComposables {

    /**
     * Prints the given resource in body2 text with the onSurface colour dimmed, 8dp after an
     * infoIcon entry. PricesSection uses it for the refund note and the rate note.
     */
    @Composable
    fun InfoText(@StringRes stringId: Int) {
        Row {
            B1_2.b(
                infoIcon(),
                null,
                tint = ThemeColorsLocal.current.neutral,
                size = IconSize.Small,
            )
            HorizontalSpacer(8.dp)
            Text(
                text = stringResource(stringId),
                color = ThemeColorsLocal.current.onSurface.dimmed(),
                style = AppTypographyLocal.current.body2,
            )
        }
    }

    @Composable
    fun PricesSection(
        onImportantClicked: () -> Unit,
        modifier: Modifier = Modifier,
        data: PricesData?,
    ) {
        // A null data falls back to Price.ZERO. A missing price and a real zero therefore both
        // show the same string resource instead of a formatted amount.
        val amount = data?.amount ?: Price.ZERO
        val amountText = if (amount.isZero()) stringResource(2132088112) else amount.toString()
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // mergeDescendants makes the label row and both info notes a single accessibility
            // node. The link button stays a separate target outside this Column.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // It is built from the same amountText as the visible amount Text, so the spoken
                // text matches the displayed one, including the zero-amount string.
                val description = AnnotatedString(
                    stringResource(id = R.string.p2p_special_delivery) + " " + amountText,
                )
                // The label and the amount are read out as one text
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics { text = description },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The weighted Row takes the width left after the amount. The label uses fill
                    // = false, so it shrinks to its own text and ellipsizes after two lines, which
                    // keeps PriceDetails right beside it.
                    Row(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(id = R.string.p2p_special_delivery),
                            modifier = Modifier.weight(1f, fill = false),
                            color = ThemeColorsLocal.current.onSurface,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = AppTypographyLocal.current.body1,
                        )
                        // With null data or a zero amount, the label stands alone.
                        if (data != null && !amount.isZero()) {
                            PriceDetails(data)
                        }
                    }
                    Text(
                        text = amountText,
                        color = ThemeColorsLocal.current.main,
                        style = AppTypographyLocal.current.body1,
                    )
                }
                InfoText(stringId = R.string.cashOnDeliveryRefoundInfo)
                InfoText(stringId = R.string.cashOnDeliveryRateInfo)
            }
            TextLinkButton(
                text = stringResource(id = R.string.payoutSelectionInfoFree),
                onClick = onImportantClicked,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }

    @Composable
    fun AdSummarySection(
        adSummary: DalbeViaAdSummary,
        modifier: Modifier = Modifier,
        item: Item?,
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth(),
        ) {
            // The image, the texts and the price row are merged for accessibility. The image's
            // contentDescription is null, so only text content is announced.
            Row(
                modifier = Modifier.semantics(mergeDescendants = true) {},
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RemoteImage(
                    url = adSummary.imageUrl,
                    contentDescription = null,
                    modifier = a_2.a(Modifier, 16.dp).width(100.dp),
                    contentScale = ContentScale.Fit,
                )
                // weight(1f) gives this column all the width left by the 100dp image and the
                // price. A long title then ellipsizes after three lines instead of pushing the
                // price away.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .weight(1f)
                        .padding(horizontal = 16.dp),
                ) {
                    Text(
                        text = adSummary.title,
                        color = ThemeColorsLocal.current.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = AppTypographyLocal.current.body2.highlighted(),
                    )
                    // Whitespace-only subtitles count as blank, so neither the spacer nor the text
                    // is added.
                    if (!adSummary.subtitle.isBlank()) {
                        VerticalSpacer(4.dp)
                        Text(
                            text = adSummary.subtitle,
                            style = AppTypographyLocal.current.small,
                        )
                    }
                }
                // With a null item, the Text shows the string of Price.ZERO and no
                // ItemPriceDetails.
                val price = item?.price ?: Price.ZERO
                val description = AnnotatedString(
                    stringResource(2132088083, price.toString(), item?.label.toString()),
                )
                // The description is always computed, but the semantics block attaches it only
                // when item is non-null.
                Row(
                    modifier = Modifier.semantics {
                        if (item != null) text = description
                    },
                ) {
                    if (item != null) {
                        ItemPriceDetails(item)
                        HorizontalSpacer(4.dp)
                    }
                    Text(
                        text = price.toString(),
                        modifier = Modifier.padding(end = 16.dp),
                        color = ThemeColorsLocal.current.main,
                        style = AppTypographyLocal.current.body1,
                    )
                }
            }
            // The divider closes the section whether or not an item was given.
            SectionDivider()
        }
    }
}
