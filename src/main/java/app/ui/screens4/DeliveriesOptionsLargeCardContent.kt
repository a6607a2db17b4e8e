/*
 * Builds the body of a large delivery-options card as a composable lambda with a ColumnScope
 * receiver, so the function itself is plain and only the lambda it returns runs in composition.
 * The lambda stacks a header row, a secondary line of text, a divider, the package-tags section, a
 * note and the delivery options list in one padded column. The three click callbacks, the options
 * model and the custom-delivery flag pass straight through to DeliveryOptionsList, and
 * packageTagsInfo goes only to PackageTagsInfoSection.
 */
package app.ui.screens4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.common.annotatedStringResource
import app.notificationpreferences.ui.TextComponent
import app.spacing.VerticalSpace
import app.tags.IntentTone
import shipping.ui.PackageTagsInfoSection
import app.ui.shippingsections.ShippingDividerContent
import app.ui.shippingsections.ShippingNoteSection
import ui.theme.AppTypography
import ui.theme.ThemeColors
import app.ui.theme.secondaryDim
import app.widgets.StatusTag
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.PackageTagsInfoState
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel

/**
 * The outer column merges descendant semantics, so accessibility services treat the whole card as
 * one element, and its 8 dp spacing is placed between every child listed below.
 */
fun deliveriesOptionsLargeCardContent(
    hasPackageTags: Boolean,
    packageTagsInfo: PackageTagsInfoState,
    onFirstActionClick: () -> Unit,
    onSecondActionClick: () -> Unit,
    onThirdActionClick: () -> Unit,
    shippingOptions: ShippingOptionsUiModel,
    isCustomDeliveryAvailable: Boolean,
    isActive: Boolean,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the title to the start edge and the status tag to the end edge of
        // the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextComponent(
                text = stringResource(2132086310),
                color = ThemeColors.current.onSurface,
                style = AppTypography.current.headline3,
            )
            // isActive picks the label and the tone together: true gives the Success tone, false
            // gives the Neutral one.
            StatusTag(
                text = if (isActive) stringResource(2132086337) else stringResource(2132086340),
                intent = if (isActive) IntentTone.Success else IntentTone.Neutral,
            )
        }
        // With package tags the text comes from annotatedStringResource, otherwise the same
        // resource is read with stringResource; color and style are identical in both branches.
        if (hasPackageTags) {
            val text = annotatedStringResource(2132086308)
            val style = AppTypography.current.body1
            TextComponent(
                text = text,
                color = ThemeColors.current.onSurface.secondaryDim,
                style = style,
            )
        } else {
            val text = stringResource(2132086308)
            val style = AppTypography.current.body1
            TextComponent(
                text = text,
                color = ThemeColors.current.onSurface.secondaryDim,
                style = style,
            )
        }
        // The column's spacedBy gap still applies on each side of this spacer, so the space it
        // adds comes on top of the 8 dp gaps.
        VerticalSpace(8.dp)
        ShippingDividerContent()
        PackageTagsInfoSection(info = packageTagsInfo)
        VerticalSpace(16.dp)
        ShippingNoteSection()
        // Arguments are positional, so the order of the three callbacks here must match
        // DeliveryOptionsList's parameter order.
        DeliveryOptionsList(
            onFirstActionClick,
            onSecondActionClick,
            onThirdActionClick,
            shippingOptions,
            isCustomDeliveryAvailable,
        )
    }
}
