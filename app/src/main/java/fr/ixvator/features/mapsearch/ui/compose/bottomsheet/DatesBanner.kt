/*
 * Draws a rounded, tappable banner with a calendar icon beside a localized sentence whose inserted
 * keyword is emphasized. The keyword is fetched first and passed as the template's argument, so
 * the same text can be searched for in the formatted result to place the style span.
 */
package fr.ixvator.features.mapsearch.ui.compose.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.calendarOutline

import fr.ixvator.features.mapsearch.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun DatesBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Clip comes before clickable and background so the ripple and the fill both follow the large
    // shape; padding comes last so the touch area includes the inner spacing.
    Row(
        modifier = modifier
            .clip(SparkTheme.shapes.large)
            .clickable { onClick() }
            .background(SparkTheme.colors.neutralContainer)
            .padding(horizontal = SpaceSize.large, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(space = SpaceSize.medium),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, so it has no content description; the small top padding moves it
        // down to line up with the first line of text, because the row aligns its children to the
        // top.
        Icon(
            sparkIcon = SparkIcons.calendarOutline,
            contentDescription = null,
            modifier = Modifier.padding(top = SpaceSize.small),
            size = IconSize.Small,
            tint = SparkTheme.colors.support
        )
        val keyword = stringResource(R.string.mapsearch_dates_banner_arg_add_dates)
        val fullLabel = stringResource(
            R.string.mapsearch_dates_banner_label_template,
            keyword
        )
        // Underlines the keyword in bold inside the full label
        val annotatedString = buildAnnotatedString {
            append(fullLabel)
            // The span starts at the first match of keyword, so if the template held the same
            // words earlier, that earlier occurrence would be styled instead.
            addStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                ),
                start = fullLabel.indexOf(keyword),
                end = fullLabel.indexOf(keyword) + keyword.length
            )
        }

        Text(
            text = annotatedString,
            color = SparkTheme.colors.support,
            style = SparkTheme.typography.body1
        )
    }
}
