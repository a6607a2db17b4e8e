/*
 * Renders a section of PDF links under a divider: a headline, one clickable row per entry in the
 * state's pdfList, and an optional underlined "view more" text. It only reads AdViewPdfState and
 * keeps no state of its own. Each row sends its pdf.url to onPdfDocumentClick, and the "view more"
 * text calls onViewMoreClick, so the caller decides what each click does.
 */
package fr.ixvator.features.adview.verticals.common.pdf

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.filePdfOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdViewPdfView(
    viewState: AdViewPdfState,
    onViewMoreClick: () -> Unit,
    onPdfDocumentClick: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider gets the same horizontal padding as the inner column, so its edges line up
        // with the header and links.
        AdViewDivider(modifier = Modifier.padding(horizontal = SpaceSize.large))
        // spacedBy puts a large gap between the header, every PDF row and the "view more" text, so
        // no separate spacers are needed between them.
        Column(
            modifier = Modifier.padding(horizontal = SpaceSize.large),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Text(
                text = stringResource(id = viewState.header),
                color = SparkTheme.colors.onBackground,
                style = SparkTheme.typography.headline2,
            )

            // pdf list
            viewState.pdfList.forEach { pdf ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = SpaceSize.large)
                        .clickable { onPdfDocumentClick(pdf.url) },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon has no content description; the label next to it names the
                    // document.
                    Icon(
                        sparkIcon = SparkIcons.filePdfOutline,
                        contentDescription = null,
                        tint = SparkTheme.colors.support,
                        size = IconSize.Small
                    )
                    HorizontalSpacer(
                        width = SpaceSize.medium
                    )
                    // maxLines = 1 keeps each entry to a single line however long the label is.
                    Text(
                        text = pdf.label,
                        color = SparkTheme.colors.support,
                        maxLines = 1,
                        style = SparkTheme.typography.callout,
                    )
                }
            }

            // The link appears only when isFullListAvailable is true; an empty pdfList still shows
            // the header.
            if (viewState.isFullListAvailable) {
                Text(
                    text = stringResource(viewState.viewMoreTitle),
                    modifier = Modifier.clickable { onViewMoreClick() },
                    color = SparkTheme.colors.onBackground,
                    textDecoration = TextDecoration.Underline,
                    style = SparkTheme.typography.body1.highlight,
                )
            }
        }
    }
}
