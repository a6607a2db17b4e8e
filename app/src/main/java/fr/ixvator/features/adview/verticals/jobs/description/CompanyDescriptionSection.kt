/*
 * Shows a company description under a divider and a localized title, and clips the body to
 * MAX_LINES lines with an ellipsis. One remembered flag sets both the body's line limit and
 * whether an underlined "more" link appears. Tapping the link sets the flag, so the text grows to
 * full height with an animated size change and the link disappears. The section can therefore only
 * be expanded, never collapsed again.
 */
package fr.ixvator.features.adview.verticals.jobs.description

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize

// Number of description lines shown while the section is collapsed
private const val MAX_LINES = 15

@Composable
fun CompanyDescriptionSection(
    companyDescription: String,
    modifier: Modifier = Modifier
) {
    // Starts collapsed. It is held with remember rather than saved state, so it goes back to false
    // whenever this composable leaves composition and returns.
    var isReadMoreShown by remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()
        Text(
            text = stringResource(R.string.adview_job_company_description_title),
            style = SparkTheme.typography.headline2,
            color = SparkTheme.colors.onBackground
        )
        VerticalSpacer(height = SpaceSize.large)
        // maxLines switches between MAX_LINES and Int.MAX_VALUE on the flag, and
        // animateContentSize animates the height change when expanding. Ellipsis only shows while
        // collapsed text is actually cut off.
        Text(
            text = companyDescription,
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onBackground,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .animateContentSize(),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (isReadMoreShown) Int.MAX_VALUE else MAX_LINES
        )
        // The link is composed only while collapsed. Its click handler toggles, but the only
        // change it can ever make is false to true.
        if (!isReadMoreShown) {
            val string = stringResource(R.string.adview_common_more)
            val text = buildAnnotatedString {
                append(string)
                // The underline covers the whole localized label, from index 0 to its length,
                // whatever the translation's length.
                addStyle(
                    SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    0,
                    string.length
                )
            }
            VerticalSpacer(height = SpaceSize.large)
            // Only the label itself is clickable, not the surrounding column.
            Text(
                text = text,
                style = SparkTheme.typography.body1.highlight,
                color = SparkTheme.colors.onBackground,
                modifier = Modifier.clickable { isReadMoreShown = !isReadMoreShown }
            )
        }
    }
}
