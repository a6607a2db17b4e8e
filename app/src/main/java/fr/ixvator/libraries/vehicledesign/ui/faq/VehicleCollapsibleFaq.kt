/*
 * Renders a collapsible FAQ card. Tapping anywhere on the surface flips an expanded flag that
 * survives recreation. The header shows the subject with an up or down arrow, and the body lists
 * the text blocks only while expanded. Size changes are animated, and the caller's listener hears
 * the new state only after each animation ends. Blocks with a click listener become clickable and
 * are formatted through a string resource, while the others show as plain text.
 */
package fr.ixvator.libraries.vehicledesign.ui.faq

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.buildAnnotatedString

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.ArrowHorizontalDown
import com.fenlelia.spark.icons.ArrowHorizontalUp
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.vehicledesign.R

import kotlinx.collections.immutable.ImmutableList

@Composable
public fun VehicleCollapsibleFaq(
    subject: String,
    textBlocks: ImmutableList<TextBlock>,
    isExpandedListener: (isExpanded: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts collapsed, and rememberSaveable keeps the flag across configuration changes and
    // saved-state restore.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    Surface(
        modifier = modifier
            .toggleable(
                value = isExpanded,
                role = Role.Tab,
                onValueChange = { isExpanded = it },
            )
            // Notify the listener once the size animation has finished
            .animateContentSize {
                    // Runs only when a size animation finishes, not at the moment of the tap. It
                    // reads isExpanded at that time, so the listener gets the state the card just
                    // animated into.
                    size,
                    targetValue,
                    ->
                isExpandedListener(isExpanded)
            },
        color = SparkTheme.colors.backgroundVariant,
    ) {
        Column(
            Modifier.padding(SpaceSize.large),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start,
        ) {
            FaqHeader(isExpanded, subject)

            // While collapsed no blocks are emitted. The height change between header-only and
            // header-plus-blocks is what animateContentSize animates.
            if (isExpanded) {
                textBlocks.forEach { block ->
                    FaqText(block)
                }
            }
        }
    }
}

@Composable
fun FaqHeader(isExpanded: Boolean, subject: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // weight(1f) gives the subject all width left after the icon, so a long subject wraps
        // instead of pushing the arrow out of the row.
        Text(
            text = subject,
            modifier = Modifier
                .weight(1f)
                .padding(end = SpaceSize.large),
            color = SparkTheme.colors.onBackgroundVariant,
            style = SparkTheme.typography.body2.highlight,
        )
        // Arrow points up while expanded and down while collapsed. It has no content description.
        Icon(
            if (isExpanded) {
                SparkIcons.ArrowHorizontalUp
            } else {
                SparkIcons.ArrowHorizontalDown
            },
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Medium,
        )
    }
}

@Composable
fun FaqText(block: TextBlock) {
    // Only blocks with a listener get click handling, so plain blocks have no ripple or click
    // semantics.
    val clickModifier = if (block.clickListener != null) {
        Modifier.clickable {
            block.clickListener?.invoke()
        }
    } else {
        Modifier
    }

    // With a listener, block.text becomes the format argument of the resource string, so for text
    // "Help" the shown text is that resource filled with "Help". Without a listener, the raw text
    // is wrapped with no styling.
    Text(
        text = block.clickListener?.let { annotatedStringResource(R.string.p2p_vehicle_collapsible_faq, block.text) }
            ?: buildAnnotatedString { append(block.text) },
        modifier = Modifier
            .then(clickModifier),
        color = SparkTheme.colors.onBackground.dim1,
        style = SparkTheme.typography.body2,
    )
}
