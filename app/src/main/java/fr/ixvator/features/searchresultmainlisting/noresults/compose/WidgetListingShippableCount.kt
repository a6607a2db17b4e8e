/*
 * Renders the no-result sentence, choosing its plural form from count, and appends a clickable
 * help icon as inline content while a remote flag is off. The annotated string and the inline
 * content map share one key taken from the icon's drawable id, and Text only receives the map in
 * the flag-off branch, where the placeholder was appended.
 */
package fr.ixvator.features.searchresultmainlisting.noresults.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.questionFill

import fr.ixvator.config.entity.SearchRemoteFeatureFlags
import fr.ixvator.features.searchresultmainlisting.R

@Composable
fun ShippableCount(
    count: Int,
    onHelpIconClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val questionFill = SparkIcons.questionFill
    // The icon's drawable id doubles as the inline content key
    val iconHelpInlineContentName = questionFill.drawableId.toString()
    // count is passed twice, once to pick the plural form and once as the format argument, so a
    // count of 3 selects the form for 3 and fills 3 into its placeholder.
    val text = pluralStringResource(
        R.plurals.search_result_main_listing_no_result_description,
        count,
        count
    )
    val annotatedString = buildAnnotatedString {
        withStyle(SparkTheme.typography.body1.toSpanStyle()) {
            append(text)
        }
        // The inline help icon is only shown while the listing rework is disabled
        if (SearchRemoteFeatureFlags.ReworkWidgetListingShippable.isDisabled) {
            appendInlineContent(iconHelpInlineContentName)
        }
    }
    // Built on every composition, but only handed to Text in the else branch below, which matches
    // the branch that appended the placeholder.
    val inlineContent = mapOf(
        iconHelpInlineContentName to inlinedIcon(
            icon = questionFill,
            onHelpIconClick = onHelpIconClick
        )
    )
    // When the rework flag is on, no placeholder was appended above, so the text is drawn without
    // the inline content map.
    if (SearchRemoteFeatureFlags.ReworkWidgetListingShippable.isEnabled) {
        Text(
            text = annotatedString,
            modifier = modifier
        )
    } else {
        Text(
            text = annotatedString,
            inlineContent = inlineContent,
            modifier = modifier
        )
    }
}

/**
 * Reserves a 16sp square centred vertically on the text line; the icon is clipped to the large
 * shape before clickable so the click area follows that shape.
 */
private fun inlinedIcon(icon: SparkIcon, onHelpIconClick: () -> Unit) = InlineTextContent(
    Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.TextCenter)
) {
    Icon(
        icon,
        contentDescription = null,
        modifier = Modifier
            .clip(SparkTheme.shapes.large)
            .clickable(onClick = onHelpIconClick),
        tint = SparkTheme.colors.neutral
    )
}
