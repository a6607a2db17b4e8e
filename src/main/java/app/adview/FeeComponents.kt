/*
 * Builds the fee summary block of a selling-price screen from one SuccessResult. FeeSection lays
 * out a divider, a heading, a bordered card and a partner offer card, and the card holds FeeItem,
 * FeesBreakdown and FeeDetails in that order. The PriceContent in sellingPrice.fees picks the
 * variant. VeldeDexIncluded adds a label next to the total, a success-colored tag and two extra
 * detail rows. FeesState adds only a neutral tag, and NoFeesState adds none of these.
 * FeesBreakdown keeps its own dialog flag, and PartnerOfferCard renders nothing unless its feature
 * flag is on and an offer is present.
 */
@file:JvmName("FeeComponents")

package app.adview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dialog.InfoDialog
import app.featureflags.FeatureFlags
import app.featureflags.OfferContactFeature
import app.featureflags.PartnerOfferFeature
import app.fees.FeesInfoDialogContent
import app.format.formatPrice
import app.icons.AppIcons
import com.fenlelia.spark.components.icons.IconSize
import app.offer.PartnerOfferContent
import app.theme.LocalColors
import app.theme.LocalShapes
import app.theme.LocalTypography
import app.theme.dimmed
import app.theme.highlight
import app.ui.components.Card
import app.ui.components.HorizontalDivider
import com.fenlelia.spark.components.surface.Surface
import app.ui.components.cardColors
import app.ui.dimens.Spacing
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.tools.modifiers.b
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Fee-related composable components.
 */
@Composable
fun FeeSection(
    sellingPrice: SuccessResult,
    modifier: Modifier
) {
    // Arrangement.spacedBy puts Spacing.large between the column's children, so the layout itself
    // spaces the divider, heading, card and partner card apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
    ) {
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        // The heading() semantics property marks this title so accessibility services can jump
        // between headings.
        Text(
            text = stringResource(2132084093),
            modifier = Modifier.semantics { heading() },
            style = LocalTypography.current.headline2,
        )
        // All three children read the same sellingPrice, so the card shows the total first, then
        // the fees and net amounts, then the VeldeDexIncluded details when they apply.
        Card(
            shape = LocalShapes.current.large,
            colors = cardColors(containerColor = LocalColors.current.surface),
            border = BorderStroke(1.dp, LocalColors.current.outline),
        ) {
            FeeItem(sellingPrice = sellingPrice)
            FeesBreakdown(sellingPrice = sellingPrice)
            FeeDetails(fees = sellingPrice.fees)
        }
        // PartnerOfferCard decides for itself whether anything appears, so the full-width modifier
        // matters only when it draws.
        PartnerOfferCard(sellingPrice, Modifier.fillMaxWidth())
    }
}

@Composable
fun FeeDetails(
    fees: PriceContent,
    modifier: Modifier = Modifier
) {
    // Only the VeldeDexIncluded branch emits content. For NoFeesState and FeesState the card ends
    // at the net-amount row of FeesBreakdown.
    when (fees) {
        is NoFeesState -> {}
        is FeesState -> {}
        is VeldeDexIncluded -> Column(modifier = modifier) {
            VerticalSpacer(Spacing.large)
            // mergeDescendants with an empty block groups the label and its amount, so a screen
            // reader announces the pair as one item.
            Row(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                Text(
                    text = stringResource(2132084061),
                    modifier = Modifier.weight(1f),
                    style = LocalTypography.current.body2,
                )
                // Unlike the String amounts used elsewhere in this file, these values pass through
                // formatPrice before display.
                Text(
                    text = formatPrice(fees.veldeDex),
                    modifier = Modifier.padding(start = Spacing.small),
                    style = LocalTypography.current.body2.highlight,
                )
            }
            VerticalSpacer(Spacing.small)
            Row(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                Text(
                    text = fees.feesDescription.toStringOrEmpty(),
                    modifier = Modifier.weight(1f),
                    style = LocalTypography.current.body2,
                )
                Text(
                    text = formatPrice(fees.priceFeesExcluded),
                    modifier = Modifier.padding(start = Spacing.small),
                    style = LocalTypography.current.body2.highlight,
                )
            }
            VerticalSpacer(Spacing.large)
            // The trailing spacer and divider close off the details section inside the card.
            HorizontalDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun FeeItem(
    sellingPrice: SuccessResult,
    modifier: Modifier = Modifier
) {
    val fees = sellingPrice.fees
    // notaryFee is nullable, and the notary line below is added only when it is non-null.
    val notaryFee = sellingPrice.notaryFee
    // Merging the whole column makes accessibility treat the title, total, notary line and tag as
    // a single item.
    Column(modifier = modifier.semantics(mergeDescendants = true) {}) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(2132084113),
                style = LocalTypography.current.subhead,
            )
            HorizontalSpacer(Spacing.medium)
            // For VeldeDexIncluded, a dimmed single-line label takes the free width and
            // ellipsizes. The other states put a weighted Spacer there instead, so the total sits
            // at the end edge in every case.
            when (fees) {
                is VeldeDexIncluded -> Text(
                    text = stringResource(2132083979),
                    modifier = Modifier.weight(1f),
                    color = dimmed(LocalColors.current.onSurface),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.body2,
                )
                is NoFeesState, is FeesState -> Spacer(Modifier.weight(1f))
            }
            // totalAmount is shown as an already formatted String, with maxLines = 1 so it never
            // wraps.
            Text(
                text = sellingPrice.totalAmount,
                maxLines = 1,
                style = LocalTypography.current.body1.highlight,
            )
        }
        if (notaryFee != null) {
            VerticalSpacer(Spacing.medium)
            // Both strings take notaryFee as their format argument. One is displayed, and the
            // other replaces what accessibility reads through contentDescription.
            val notaryDescription = stringResource(2132084115, notaryFee)
            val notaryTxt = stringResource(2132084114, notaryFee)
            Text(
                text = notaryTxt,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = notaryDescription },
                textAlign = TextAlign.End,
                style = LocalTypography.current.body2,
            )
        }

        // Only FeesState and VeldeDexIncluded get a tag; NoFeesState adds nothing below the
        // total.
        when (fees) {
            NoFeesState -> Unit
            // FeesState gets a neutral container color and VeldeDexIncluded a success container
            // color. Both tags are full width and sit Spacing.large below the content above them.
            FeesState -> FeeTag(
                text = stringResource(2132083981),
                color = LocalColors.current.neutralContainer,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.large),
            )
            is VeldeDexIncluded -> FeeTag(
                text = stringResource(2132083980),
                color = LocalColors.current.successContainer,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.large),
            )
        }
    }
}

@Composable
fun FeesBreakdown(
    sellingPrice: SuccessResult,
    modifier: Modifier = Modifier
) {
    // This flag is set true by the info icon's click and reset by the dialog's dismiss. It uses
    // remember, so it does not survive activity recreation.
    val typeSelectionState = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        VerticalSpacer(Spacing.medium)
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(2132083975),
                style = LocalTypography.current.body2,
            )
            // Info icon opens the fees explanation dialog.
            B1_2.b(
                AppIcons.InfoOutline,
                null,
                modifier = b.a(
                    Modifier
                        .clip(LocalShapes.current.full)
                        .clickable(
                            onClickLabel = stringResource(2132084060),
                            role = Role.Button,
                            onClick = { typeSelectionState.value = true },
                        )
                ),
                size = IconSize.Small,
            )
            // The weighted Spacer keeps the label and icon together at the start and pushes
            // feesAmount to the end edge.
            Spacer(Modifier.weight(1f))
            Text(
                text = sellingPrice.feesAmount,
                modifier = Modifier.padding(start = Spacing.small),
                style = LocalTypography.current.body2.highlight,
            )
        }
        VerticalSpacer(Spacing.medium)
        // The divider separates the fees amount from the net amount row below it.
        HorizontalDivider(modifier = Modifier.fillMaxWidth())
        VerticalSpacer(Spacing.large)
        // The row is merged so the net-amount label and value are read together.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(2132083976),
                modifier = Modifier.weight(1f),
                style = LocalTypography.current.body1,
            )
            Text(
                text = sellingPrice.netAmount,
                modifier = Modifier.padding(start = Spacing.small),
                style = LocalTypography.current.body1.highlight,
            )
        }
    }

    // The dialog is emitted after the Column, not inside it, so it takes no part in the column's
    // layout.
    if (typeSelectionState.value) {
        InfoDialog(
            onDismissRequest = { typeSelectionState.value = false },
            modifier = Modifier.fillMaxWidth(),
        ) {
            FeesInfoDialogContent()
        }
    }
}

@Composable
fun PartnerOfferCard(
    sellingPrice: SuccessResult,
    modifier: Modifier
) {
    // The safe cast yields null when partnerOffer is not a PartnerOffer, which hides the card just
    // as a missing offer does.
    val offer = sellingPrice.partnerOffer as? PartnerOffer
    // remember reads the feature flag once while this composable stays in composition. A later
    // change to the flag shows only after it leaves and re-enters composition.
    val isOfferEnabled = remember { PartnerOfferFeature.isEnabled() }
    // Shown only when the feature is enabled and an offer is available.
    if (!isOfferEnabled || offer == null) return

    // This is read only after the early return, so it is evaluated only when the card will be
    // shown, and it is likewise remembered.
    val isContactEnabled = remember { FeatureFlags.isEnabled(OfferContactFeature) }
    Card(
        modifier = modifier,
        shape = LocalShapes.current.large,
        colors = cardColors(containerColor = LocalColors.current.surface),
        border = BorderStroke(1.dp, LocalColors.current.outline),
    ) {
        // The contact flag and the offer go to PartnerOfferContent, which renders the card body.
        PartnerOfferContent(isContactEnabled, offer)
    }
}

/**
 * A pill-like tag: a Surface with the large shape and the caller's background color, wrapping
 * plain Text in the default style.
 */
@Composable
fun FeeTag(
    text: String,
    color: Color,
    modifier: Modifier
) {
    Surface(
        modifier = modifier,
        shape = LocalShapes.current.large,
        color = color,
    ) {
        Text(text = text)
    }
}
