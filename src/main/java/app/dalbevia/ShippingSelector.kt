/*
 * Shows a scrollable list of shipping types as radio rows, keeps the user's choice as local
 * pending state, and reports it to the caller only when the confirm button is pressed.
 * ShippingTypeList seeds that state from currentShippingType and maps each DalbeViaShippingType
 * subtype to a ShippingTypeItem with its own strings, icon and flags. It also pairs each row with
 * the PricesV6 entry whose carrierId equals the type's id. A tap on a row or its radio button
 * calls back into the list with that row's type, and the list stores it as the new selection.
 * Recomposition then moves the check mark, and the button hands the stored value to
 * onShippingTypeValidated.
 */
package app.dalbevia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.core.isNullOrZero
import app.p2p.shipping.FaceToFaceContent
import app.p2pcore.ShippingCostBadge
import app.resources.CarrierIcons
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTonal
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.a
import fr.ixvator.core.Price
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.p2pcore.models.PricesV6
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ShippingTypeList(
    isShown: Boolean,
    currentShippingType: DalbeViaShippingType,
    shippingTypes: ImmutableList<DalbeViaShippingType>,
    onShippingTypeValidated: (DalbeViaShippingType) -> Unit,
    modifier: Modifier,
    prices: ImmutableList<PricesV6>?,
) {
    // The initial value is the element of shippingTypes with the same id as currentShippingType,
    // or currentShippingType itself when no id matches. For example, if currentShippingType has id
    // 3 and the list holds a type with id 3, the list's own instance is stored. The block has no
    // keys, so a later change of currentShippingType does not reset a selection that is already
    // remembered.
    val selectedShippingType = rememberSaveable {
        mutableStateOf(shippingTypes.firstOrNull { it.id == currentShippingType.id } ?: currentShippingType)
    }
    // Choosing a row only updates the local state; nothing is reported to the caller until the
    // button's onClick runs.
    val onShippingTypeSelected: (DalbeViaShippingType) -> Unit = { selectedShippingType.value = it }

    // The scroll modifier wraps the whole column, so the header, the rows and the button scroll
    // together.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        Text(
            text = stringResource(id = 2132088133),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.large.highlight,
        )
        // isShown only adds or removes the information block; the list and the button are drawn
        // either way.
        if (isShown) {
            VerticalSpacer(16.dp)
            ShippingTypeInformation()
        }
        VerticalSpacer(16.dp)
        // Rows appear in the order of shippingTypes. With an empty list only the header, the
        // information block and the button remain, and the button then confirms the seeded
        // selection. Selection is decided by id equality, not object equality.
        shippingTypes.forEach { shippingType ->
            // Each carrier gets its own texts and logo; the price is looked up by carrier id
            val isSelected = shippingType.id == selectedShippingType.value.id
            // When prices is null, or no entry has a matching carrierId, price is null for that
            // row. When several entries match, the first one wins.
            val price = prices?.firstOrNull { it.carrierId == shippingType.id }
            // Most branches differ only in string resources and icon. FaceToFace has no icon,
            // turns the price display off and passes FaceToFaceContent as the row's extra content.
            // RelaisColisDrive and RelaisColisMax share a title and an additional description, and
            // they turn on hasAdditionalInformation. ClickAndCollect formats its title with the
            // shop name and has no icon.
            when (shippingType) {
                is DalbeViaShippingType.Colissimo -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088116),
                    description = stringResource(id = 2132088115),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    icon = CarrierIcons.Colissimo,
                    price = price,
                )
                is DalbeViaShippingType.CourrierSuivi -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088118),
                    description = stringResource(id = 2132088117),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    icon = CarrierIcons.CourrierSuivi,
                    price = price,
                )
                is DalbeViaShippingType.CustomDelivery -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088120),
                    description = stringResource(id = 2132088119),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    icon = CarrierIcons.CustomDelivery,
                    price = price,
                )
                is DalbeViaShippingType.FaceToFace -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088122),
                    description = stringResource(id = 2132088121),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    showPrice = false,
                    price = price,
                    content = { FaceToFaceContent(shippingType) },
                )
                is DalbeViaShippingType.MondialRelay -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088124),
                    description = stringResource(id = 2132088123),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    icon = CarrierIcons.MondialRelay,
                    price = price,
                )
                is DalbeViaShippingType.RelaisColisDropOff -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088130),
                    description = stringResource(id = 2132088129),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    icon = CarrierIcons.RelaisColis,
                    price = price,
                )
                is DalbeViaShippingType.RelaisColisDrive -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088127),
                    description = stringResource(id = 2132088126),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    hasAdditionalInformation = true,
                    additionalDescription = stringResource(id = 2132088125),
                    icon = CarrierIcons.RelaisColis,
                    price = price,
                )
                is DalbeViaShippingType.RelaisColisMax -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088127),
                    description = stringResource(id = 2132088128),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    hasAdditionalInformation = true,
                    additionalDescription = stringResource(id = 2132088125),
                    icon = CarrierIcons.RelaisColis,
                    price = price,
                )
                is DalbeViaShippingType.ClickAndCollect -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088114, shippingType.shop.name),
                    description = stringResource(id = 2132088113),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    price = price,
                )
                is DalbeViaShippingType.Shop2Shop -> ShippingTypeItem(
                    type = shippingType,
                    isSelected = isSelected,
                    title = stringResource(id = 2132088132),
                    description = stringResource(id = 2132088131),
                    onClick = onShippingTypeSelected,
                    modifier = Modifier.fillMaxWidth(),
                    icon = CarrierIcons.Shop2Shop,
                    price = price,
                )
            }
            // The spacer follows every row, including the last, so there is also a gap above the
            // button.
            VerticalSpacer(16.dp)
        }
        // The button sends whatever the selection state holds at click time, which is the seeded
        // value if no row was tapped.
        ButtonFilled(
            onClick = { onShippingTypeValidated(selectedShippingType.value) },
            text = stringResource(id = 2132088111),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

@Composable
internal fun ShippingTypeItem(
    type: DalbeViaShippingType,
    isSelected: Boolean,
    title: String,
    description: String,
    onClick: (type: DalbeViaShippingType) -> Unit,
    modifier: Modifier,
    hasAdditionalInformation: Boolean = false,
    additionalDescription: String? = null,
    icon: SparkIcon? = null,
    showPrice: Boolean = true,
    price: PricesV6?,
    content: @Composable () -> Unit = {},
) {
    // The same interaction source goes to the row's clickable and to the RadioButton, so presses
    // anywhere on the row reach the radio button. Meanwhile the row itself draws no indication.
    val interactionSource = remember { MutableInteractionSource() }
    // Both the row and the radio button call onClick with this row's type. Tapping an already
    // selected row sets the same value again and does not deselect it.
    Row(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick(type) })
            .a(16.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When hasAdditionalInformation is true, the radio button gets 16.dp of top padding while
        // the column beside it starts with an extra header text.
        RadioButton(
            selected = isSelected,
            onClick = { onClick(type) },
            modifier = Modifier.padding(top = if (hasAdditionalInformation) 16.dp else 0.dp, end = 8.dp),
            interactionSource = interactionSource,
        )
        Column(modifier = Modifier.fillMaxWidth()) {
            // This header is drawn only for rows flagged with hasAdditionalInformation, above the
            // title line.
            if (hasAdditionalInformation) {
                Text(
                    text = stringResource(id = 2132088175),
                    modifier = Modifier.padding(vertical = 8.dp),
                    color = SparkTheme.colors.main,
                    style = SparkTheme.typography.body1.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            // The left group takes weight 1f, so the price block on the right keeps its own width
            // and the title side gets the rest.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight with fill = false lets the title shrink and ellipsize after two
                    // lines without claiming all the space, so the icon stays right after the text
                    // instead of being pushed to the far edge.
                    Text(
                        text = title,
                        modifier = Modifier.weight(1f, fill = false),
                        color = SparkTheme.colors.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = SparkTheme.typography.large.highlight,
                    )
                    if (icon != null) {
                        Icon(
                            icon,
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                        )
                    }
                }
                // With showPrice false, the whole price block is skipped, but the buyer-fee tag
                // below still reads price.
                if (showPrice) {
                    val shippingCost = price?.shippingCost
                    val amount = shippingCost?.amount
                    // If isNullOrZero reports true for the amount (which covers a missing price,
                    // shipping cost or amount), a fixed string resource is shown. Otherwise the
                    // text is the amount's toString().
                    val priceText = if (amount.isNullOrZero()) {
                        stringResource(id = 2132088112)
                    } else {
                        amount.toString()
                    }
                    // The description is formatted from priceText, the initial price as a string
                    // and an empty third argument. It is always built but only used when
                    // shippingCost exists.
                    val priceDescription = AnnotatedString(
                        stringResource(id = 2132088086, priceText, shippingCost?.initialPrice.toString(), "")
                    )
                    // clearAndSetSemantics replaces the semantics of the badge and the price text
                    // with a single node, so accessibility services read one label for the whole
                    // price block.
                    Row(
                        modifier = Modifier.clearAndSetSemantics {
                            // With a shipping cost, the node carries the formatted description as
                            // its text. Without one, it carries only priceText as its content
                            // description.
                            if (shippingCost != null) {
                                text = priceDescription
                            } else {
                                contentDescription = priceText
                            }
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The badge and its 4.dp spacer appear only when a shipping cost is
                        // present; otherwise just the price text is drawn.
                        if (shippingCost != null) {
                            ShippingCostBadge(shippingCost)
                            HorizontalSpacer(4.dp)
                        }
                        // The price color follows isSelected, so the selected row's price stands
                        // out from the dimmed prices of the others.
                        Text(
                            text = priceText,
                            color = if (isSelected) SparkTheme.colors.support else SparkTheme.colors.onSurface.dim1,
                            style = SparkTheme.typography.subhead,
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.size(4.dp))

            // The tag shows only when the buyer fee amount equals Price.Zero. A null price,
            // buyerFee or amount makes the comparison false, so no tag is drawn. This check does
            // not depend on showPrice.
            if (price?.buyerFee?.amount == Price.Zero) {
                TagTonal(
                    text = stringResource(id = 2132088208),
                    intent = TagIntent.Info,
                )
                Spacer(modifier = Modifier.size(4.dp))
            }

            // Rows with hasAdditionalInformation get a second info tag after the buyer-fee tag,
            // each followed by its own 4.dp spacer.
            if (hasAdditionalInformation) {
                TagTonal(
                    text = stringResource(id = 2132088179),
                    intent = TagIntent.Info,
                )
                Spacer(modifier = Modifier.size(4.dp))
            }

            // The content slot sits between the tags and the description; it is empty by default,
            // and only the FaceToFace row fills it in the list above.
            content()
            Text(
                text = description,
                color = SparkTheme.colors.onSurface.dim1,
                style = SparkTheme.typography.body2,
            )
            // Nothing is added when additionalDescription is null. In the list above, only the two
            // RelaisColis rows that set hasAdditionalInformation pass one.
            if (additionalDescription != null) {
                VerticalSpacer(4.dp)
                Text(
                    text = additionalDescription,
                    color = SparkTheme.colors.onSurface.dim1,
                    style = SparkTheme.typography.body2,
                )
            }
        }
    }
}
