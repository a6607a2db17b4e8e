/*
 * Stateless Compose building blocks for the shipping screens. Each function reads colours, shapes
 * and typography from the Local theme providers at call time, so they must run inside a
 * composition that supplies those locals. Only FormatSizeItem and PackageTagsInfo take data or
 * callbacks; the rest render fixed string resources. Callers own all selection state and pass it
 * in, and user actions are reported back through lambdas.
 */
package shipping.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.compose.ui.HorizontalDivider
import app.compose.ui.RadioButton
import app.compose.ui.ShippingWeightLabel
import app.compose.ui.StyledText
import app.compose.ui.Surface
import app.compose.ui.Text
import app.compose.ui.VerticalSpacer
import app.compose.ui.border
import app.tags.IntentTone
import com.fenlelia.spark.tools.modifiers.a
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.FormatSizeUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState
import ui.theme.LocalThemeColors
import ui.theme.LocalThemeShapes
import ui.theme.LocalThemeTypography
import ui.theme.borderTint
import ui.theme.dim
import ui.theme.highlight

/**
 * Takes no weight value and always shows the loading string beside the label, so it never displays
 * an actual weight.
 */
@Composable
fun ShippingWeightInfo() {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.shipping_weight),
            style = LocalThemeTypography.current.body
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.loading),
                style = LocalThemeTypography.current.body
            )

            // A null content description makes accessibility services skip the icon, leaving only
            // the two texts to be read.
            Image(
                painter = painterResource(id = R.drawable.circular_information_symbol),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

/**
 * Identical in layout to ShippingNoteSection; the two differ only in the string resource shown.
 */
@Composable
fun ShippingInfoSection(modifier: Modifier = Modifier) {
    val background = LocalThemeColors.current.backgroundVariant

    // Background is applied before padding, so the shaped fill covers the 16dp inset and the text
    // sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(background, LocalThemeShapes.current.sectionShape)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.shipping_info_text_label),
            style = LocalThemeTypography.current.body
        )
    }
}

@Composable
fun ShippingDividerSection(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = LocalThemeShapes.current.itemShape
    ) {
        // The 7dp value is passed straight to the divider; the Surface clips it to the item shape.
        HorizontalDivider(7.dp)
    }
}

/**
 * A null state is not handled here but handed unchanged to PackageTagsInfoSection.
 */
@Composable
fun PackageTagsInfo(
    state: PackageTagsInfoState?,
    onEditFormatAndWeightClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = stringResource(R.string.package_tags_info_title),
            color = LocalThemeColors.current.onSurface,
            style = LocalThemeTypography.current.title
        )
        PackageTagsInfoSection(
            state = state,
            isEditable = true,
            onEditFormatAndWeightClicked = onEditFormatAndWeightClicked
        )
    }
}

@Composable
fun ShippingNoteSection(modifier: Modifier = Modifier) {
    val background = LocalThemeColors.current.backgroundVariant

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(background, LocalThemeShapes.current.sectionShape)
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.shipping_note_label),
            style = LocalThemeTypography.current.body
        )
    }
}

/**
 * Selection state is owned by the caller: this item only reports taps, and the radio button
 * redraws once the caller passes a new currentFormatSizeUIModelSelected.
 */
@Composable
fun FormatSizeItem(
    formatSizeUIModel: FormatSizeUIModel,
    currentFormatSizeUIModelSelected: FormatSizeUIModel,
    onItemSelected: (FormatSizeUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onItemSelected(formatSizeUIModel) }
            .border(1.dp, borderTint(LocalThemeColors.current.outline), LocalThemeShapes.current.itemShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .a(14.dp)
                .padding(end = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = formatSizeUIModel.index == currentFormatSizeUIModelSelected.index,
                onClick = { onItemSelected(formatSizeUIModel) }
            )
            Text(
                text = stringResource(formatSizeUIModel.name),
                style = highlight(LocalThemeTypography.current.body),
            )
        }
        Text(
            text = ShippingWeightLabel(formatSizeUIModel.weight),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalThemeTypography.current.body
        )
        // The column has no bottom padding of its own, so this spacer provides the gap below the
        // weight line.
        VerticalSpacer(16.dp)
    }
}

/**
 * Shares its layout with ShippingTipMessages; only the title and footer strings differ, and both
 * use the same success-tone tag.
 */
@Composable
fun ShippingSuccessMessages() {
    // Border is drawn before padding, so the 16dp padding lies inside the outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, borderTint(LocalThemeColors.current.outline), LocalThemeShapes.current.sectionShape)
            .padding(16.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // SpaceBetween in the header row pushes this title to the start and the tag to the
            // end.
            Text(
                text = stringResource(id = R.string.shipping_success_message_job_id),
                color = LocalThemeColors.current.onSurface,
                style = LocalThemeTypography.current.title
            )
            StyledText(
                text = stringResource(id = R.string.shipping_success_message_verify_requisition),
                tone = IntentTone.Success,
            )
        }

        // Footer
        Text(
            text = stringResource(id = R.string.estimated_booking_typical_time_message),
            color = dim(LocalThemeColors.current.onSurface),
            style = LocalThemeTypography.current.body
        )
    }
}

/**
 * Merged semantics here too, so the title, tag and note are announced as a single node.
 */
@Composable
fun ShippingTipMessages() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, borderTint(LocalThemeColors.current.outline), LocalThemeShapes.current.sectionShape)
            .padding(16.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = stringResource(id = R.string.shipping_success_note_message_title),
                color = LocalThemeColors.current.onSurface,
                style = LocalThemeTypography.current.title
            )
            // Reuses the verify-requisition string from the success card, so both cards show the
            // same tag text.
            StyledText(
                text = stringResource(id = R.string.shipping_success_message_verify_requisition),
                tone = IntentTone.Success,
            )
        }

        // Footer
        Text(
            text = stringResource(id = R.string.shipping_success_note_message),
            color = dim(LocalThemeColors.current.onSurface),
            style = LocalThemeTypography.current.body
        )
    }
}
