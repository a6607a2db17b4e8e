/*
 * Draws two selectable cards for choosing where a package is dropped off: a postal box or a post
 * office. Each card is a bordered box whose border switches to the main color when `isSelected` is
 * true. Tapping the card surface or its radio button calls the same `onSelected` callback. The
 * caller owns the selection state; these composables only display it and report taps. The
 * postal-box card can also show a deposit deadline through `PostalBoxPickingDate` and a progress
 * bar while loading.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.progress.LinearProgressIndicatorIndeterminate
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * `isEnabled` gates both the card's click and the radio button, so a disabled card ignores taps
 * everywhere. `isLoading` only adds a progress bar; it does not disable anything.
 */
@Composable
internal fun ColissimoDropOffPostalBox(
    isSelected: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    onSelected: () -> Unit,
    modifier: Modifier = Modifier,
    pickingDay: String? = null,
    pickingTime: String? = null
) {
    // `clickable` comes before `border` and `padding`, so the tap area covers the whole bordered
    // card. Bottom padding is left out on purpose: the trailing 16.dp spacer supplies the gap, and
    // the loading bar sits at the card's bottom edge.
    Box(
        modifier
            .clickable(enabled = isEnabled) { onSelected() }
            .border(
                1.dp,
                if (isSelected) {
                    SparkTheme.colors.main
                } else {
                    SparkTheme.colors.supportContainer
                },
                RoundedCornerShape(8.dp)
            )
            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    isSelected,
                    { onSelected() },
                    Modifier.size(14.dp),
                    enabled = isEnabled
                )
                HorizontalSpacer(12.dp)
                Text(
                    stringResource(id = R.string.pro_order_details_colissimo_from_postal_box)
                )
            }
            TagTinted(
                stringResource(id = R.string.pro_order_details_colissimo_from_postal_box_helper),
                intent = TagIntent.Neutral
            )
            Text(
                stringResource(id = R.string.pro_order_details_colissimo_from_postal_box_descritpion)
            )
            // The deadline block appears only when both values are non-null and the card is
            // selected. For example, a selected card with `pickingDay` set but `pickingTime` null
            // shows nothing here. The smart cast from these checks lets both values pass as
            // non-null `String`.
            if (pickingDay != null && pickingTime != null && isSelected) {
                PostalBoxPickingDate(pickingDay = pickingDay, pickingTime = pickingTime)
            }
            VerticalSpacer(16.dp)
            // The bar fills the width left inside the 16.dp start and end padding, not the full
            // card width.
            if (isLoading) LinearProgressIndicatorIndeterminate(Modifier.fillMaxWidth())
        }
    }
}

/**
 * Shows a fixed label, then a highlighted line built from the deposit-before resource, then a
 * reminder on a tinted background.
 */
@Composable
internal fun PostalBoxPickingDate(
    pickingDay: String,
    pickingTime: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val depositDateBefore = stringResource(
            id = R.string.pro_order_details_drop_off_package_deposit_date
        )
        // `pickingDay` and `pickingTime` are passed as format arguments in that order, so they
        // must match the placeholder order in the string resource.
        val depositBefore = stringResource(
            id = R.string.pro_order_details_drop_off_package_deposit_before,
            pickingDay,
            pickingTime
        )
        Text(
            depositDateBefore,
        )
        Text(
            depositBefore,
            style = SparkTheme.typography.body2.highlight,
        )
        VerticalSpacer(8.dp)
        // `background` is applied before `padding`, so the tinted shape spans the padded area
        // around the reminder text.
        Text(
            stringResource(id = R.string.pro_order_details_drop_off_postal_box_reminder),
            modifier = Modifier
                .background(SparkTheme.colors.mainContainer, SparkTheme.shapes.extraSmall)
                .padding(16.dp)
        )
    }
}

/**
 * Unlike the postal-box card, this one is always clickable and has no enabled, loading or deadline
 * parameters.
 */
@Composable
internal fun ColissimoDropOffPostOffice(
    isSelected: Boolean,
    onSelected: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Here `border` comes before `clickable` and padding covers all four sides, since there is no
    // bottom progress bar to leave room for.
    Box(
        modifier = modifier
            .border(
                1.dp,
                if (isSelected) {
                    SparkTheme.colors.main
                } else {
                    SparkTheme.colors.supportContainer
                },
                RoundedCornerShape(8.dp)
            )
            .clickable { onSelected() }
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    isSelected,
                    { onSelected() },
                    Modifier.size(14.dp)
                )
                HorizontalSpacer(12.dp)
                Text(
                    stringResource(id = R.string.pro_order_details_colissimo_from_post_office)
                )
            }
            Text(
                text = stringResource(
                    id = R.string.pro_order_details_colissimo_from_post_office_descritpion
                )
            )
        }
    }
}

/**
 * The postal-box card is selected but gets no picking values, so its deadline block stays hidden.
 * The post-office card is unselected and is inset horizontally by 16.dp.
 */
@Composable
@Preview
internal fun ColissimoDropOffPointPreview(
    @PreviewParameter(SparkPreviewParamProvider::class)
    param: SparkPreviewParam
) {
    PreviewTheme(param) {
        Column {
            ColissimoDropOffPostalBox(
                isSelected = true,
                isLoading = false,
                isEnabled = true,
                onSelected = {}
            )
            VerticalSpacer(16.dp)
            ColissimoDropOffPostOffice(
                isSelected = false,
                onSelected = {},
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
    }
}
