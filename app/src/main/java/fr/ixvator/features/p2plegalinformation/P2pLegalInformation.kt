/*
 * Builds a scrollable legal-information panel in Compose with a close icon, a centered title, then
 * one row for each entry of getListOfTexts, each row showing an icon, a highlighted title and a
 * description. P2pLegalInformation walks that list and hands each triple to LegalInformationTexts,
 * which picks how to render the description by comparing its string resource id. Two descriptions
 * go through HyperlinkText, which marks the "know more" phrase inside the text and opens a URL
 * string resource when it is tapped. The caller handles dismissal through onClose, and the only
 * state kept here is the scroll position.
 */
package fr.ixvator.features.p2plegalinformation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.icons.R as SparkIconsR
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.libraries.compose.theme.PreviewTheme

@Composable
fun P2pLegalInformation(modifier: Modifier = Modifier, onClose: (() -> Unit)) {
    // Remembered so the scroll offset survives recomposition. It drives verticalScroll on the
    // column below, so the whole panel, header included, scrolls as one.
    val verticalScrollState = rememberScrollState()
    Column(
        modifier = modifier
            .verticalScroll(state = verticalScrollState)
            .padding(top = 8.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // End arrangement pushes the close icon to the right edge. Tapping it only calls onClose,
        // so hiding the panel is up to the caller.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp, end = 16.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            EmphasizeDisable {
                Icon(
                    sparkIcon = SparkIcons.close,
                    contentDescription = stringResource(
                        id = R.string.p2p_legal_information_close_icon_content_description
                    ),
                    modifier = Modifier.clickable(onClick = onClose),
                    size = IconSize.Medium
                )
            }
        }
        VerticalSpacer(height = 12.dp)
        Text(
            text = stringResource(R.string.p2p_legal_information_dialog_title),
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp),
            color = SparkTheme.colors.main,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1,
        )

        VerticalSpacer(height = 16.dp)
        // Each Triple is read by position as icon drawable, title string and description string,
        // and the list order is the on-screen order.
        getListOfTexts().forEach {
            LegalInformationTexts(
                drawable = it.first,
                title = it.second,
                description = it.third
            )
        }
    }
}

/**
 * Renders one entry as an icon tinted with the main color, then a column with the title and the
 * description. The description id selects the layout, so the ids in the when branches must stay
 * the same as those returned by getListOfTexts, or that entry falls back to plain text without its
 * link.
 */
@Composable
fun LegalInformationTexts(
    @DrawableRes drawable: Int,
    @StringRes title: Int,
    @StringRes description: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(start = 20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description makes accessibility services skip the icon, leaving the title
        // text next to it to carry the meaning.
        Icon(
            painter = painterResource(id = drawable),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = SparkTheme.colors.main,
        )
        HorizontalSpacer(width = 16.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = title),
                style = SparkTheme.typography.body1.highlight,
                color = SparkTheme.colors.support,
            )
            // Only these two descriptions contain a "know more" link
            when (description) {
                // Entry 5 gets the same 8dp top, 16dp bottom and 24dp end spacing as the plain
                // branch, so only the link styling differs.
                R.string.p2p_legal_information_compose_dialog_argument_5_description -> {
                    HyperlinkText(
                        fullText = stringResource(id = description),
                        linkText = stringResource(
                            R.string.p2p_legal_information_dialog_argument_know_more
                        ),
                        hyperLink = stringResource(R.string.p2p_legal_information_return_service),
                        padding = PaddingValues(
                            top = 8.dp,
                            bottom = 16.dp,
                            end = 24.dp
                        )
                    )
                }

                // This entry splits its description in two: the linked first part, then a second
                // plain paragraph that closes the entry with 12dp bottom padding instead of 16dp.
                R.string.p2p_legal_information_dialog_argument_3_description_part_1 -> {
                    HyperlinkText(
                        fullText = stringResource(id = description),
                        linkText = stringResource(
                            R.string.p2p_legal_information_dialog_argument_know_more
                        ),
                        hyperLink = stringResource(R.string.p2p_legal_information_parcel_not_received),
                        padding = PaddingValues(top = 8.dp)
                    )
                    Text(
                        text = stringResource(
                            R.string.p2p_legal_information_dialog_argument_3_description_part_2
                        ),
                        style = SparkTheme.typography.body1.highlight,
                        modifier = Modifier.padding(top = 4.dp, end = 24.dp, bottom = 12.dp)
                    )
                }

                else -> {
                    // Used for the three entries without a link, with the same spacing as entry 5.
                    Text(
                        text = stringResource(id = description),
                        modifier = Modifier.padding(end = 24.dp, bottom = 16.dp, top = 8.dp)
                    )
                }
            }
        }
    }
}

/**
 * Five entries, each holding drawable, title and description resource ids. Entries 3 and 5 use
 * description ids that LegalInformationTexts matches by value, so replacing those ids also
 * requires updating the when branches there.
 */
fun getListOfTexts() = listOf(
    Triple(
        SparkIconsR.drawable.spark_icons_security_outline,
        R.string.p2p_legal_information_dialog_argument_1_title,
        R.string.p2p_legal_information_dialog_argument_1_description
    ),
    Triple(
        SparkIconsR.drawable.spark_icons_service,
        R.string.p2p_legal_information_dialog_argument_2_title,
        R.string.p2p_legal_information_dialog_argument_2_description
    ),
    Triple(
        SparkIconsR.drawable.spark_icons_message_outline,
        R.string.p2p_legal_information_dialog_argument_3_title,
        R.string.p2p_legal_information_dialog_argument_3_description_part_1
    ),
    Triple(
        SparkIconsR.drawable.spark_icons_euro,
        R.string.p2p_legal_information_dialog_argument_4_title,
        R.string.p2p_legal_information_dialog_argument_4_description
    ),
    Triple(
        SparkIconsR.drawable.spark_icons_job,
        R.string.p2p_legal_information_dialog_argument_5_title,
        R.string.p2p_legal_information_compose_dialog_argument_5_description
    ),
)

/**
 * Shows fullText with its first occurrence of linkText colored, decorated and tagged with
 * hyperLink, and opens that link through the platform URI handler when the tagged span is tapped.
 * The same tag value is used to write the annotation and to look it up on click.
 */
@Composable
fun HyperlinkText(
    fullText: String,
    linkText: String,
    hyperLink: String,
    padding: PaddingValues,
    modifier: Modifier = Modifier,
    tag: String = "URL",
    linkTextColor: Color = SparkTheme.colors.main,
    linkTextDecoration: TextDecoration? = TextDecoration.Underline,
) {
    val annotatedString = buildAnnotatedString {
        append(fullText)

        // indexOf finds only the first match, so the style and the annotation cover that one
        // range. For fullText "Read more here" and linkText "more", start is 5 and end is 9.
        // linkText is expected to occur in fullText.
        val startIndex = fullText.indexOf(linkText)
        val endIndex = startIndex + linkText.length

        addStyle(
            style = SpanStyle(
                color = linkTextColor,
                textDecoration = linkTextDecoration,
            ),
            start = startIndex,
            end = endIndex,
        )
        // The URL is carried on the text as a string annotation over the same range, so the click
        // handler can recover it from the tapped offset.
        addStringAnnotation(
            tag = tag,
            annotation = hyperLink,
            start = startIndex,
            end = endIndex
        )
    }
    // Read here during composition because the onClick lambda is not composable and cannot read a
    // CompositionLocal itself.
    val uriHandler = LocalUriHandler.current
    // onClick receives the tapped character offset. Querying annotations from that offset to
    // itself returns those covering it, so a tap on the linked range opens its URL and a tap
    // elsewhere finds none and does nothing. Body text uses body2 in the onSurface color, and the
    // link span overrides only its own range.
    ClickableText(
        text = annotatedString,
        modifier = modifier.padding(padding),
        style = SparkTheme.typography.body2.merge(
            TextStyle(color = SparkTheme.colors.onSurface)
        ),
        onClick = { offset ->
            annotatedString
                .getStringAnnotations(tag = tag, start = offset, end = offset)
                .firstOrNull()?.also { span ->
                    uriHandler.openUri(span.item)
                }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun Preview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    // Renders the panel inside PreviewTheme once for each value supplied by the preview parameter
    // provider, with an empty close callback.
    PreviewTheme(param = param) {
        P2pLegalInformation {}
    }
}
