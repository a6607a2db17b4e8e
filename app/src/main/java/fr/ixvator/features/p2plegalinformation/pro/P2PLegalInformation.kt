/*
 * Shows a scrollable modal of legal information made of an illustration, a logo and five entries,
 * each an icon beside a subhead title and a body description. P2PLegalInformation puts the content
 * in a ModalScaffold and hands the scaffold's content padding to P2PLegalInformationContent. That
 * function lays out the entries in a fixed order: three use the shared P2PLegalInformationItem
 * row, and two are written inline because each ends with a separate link. Each link opens a URL
 * read from a string resource through the platform URI handler. The modal is closed only through
 * the onClose callback, which is passed straight to the scaffold.
 */
package fr.ixvator.features.p2plegalinformation.pro

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.euro
import com.fenlelia.spark.icons.job
import com.fenlelia.spark.icons.messageOutline
import com.fenlelia.spark.icons.securityOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.p2plegalinformation.EvroLorLogo
import fr.ixvator.features.p2plegalinformation.R

/**
 * Applies the padding before verticalScroll, so the scaffold's padding sits outside the scrolling
 * area and the entries scroll inside it.
 */
@Composable
fun P2PLegalInformation(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    ModalScaffold(
        onClose = onClose,
        modifier = modifier
    ) { contentPadding ->
        P2PLegalInformationContent(
            Modifier
                .padding(contentPadding)
                .verticalScroll(rememberScrollState())
        )
    }
}

@Composable
fun P2PLegalInformationContent(modifier: Modifier = Modifier) {
    // Both link targets are string resources, so the opened URL comes from resources rather than
    // from code.
    val uriHandler = LocalUriHandler.current
    val parcelNotReceivedLink = stringResource(R.string.p2p_legal_information_parcel_not_received)
    // remember has no keys, so the same lambda is kept across recompositions and TextLink gets a
    // stable onClick; the lambda keeps the link value read when it was first remembered.
    val onThirdClick = remember { { uriHandler.openUri(parcelNotReceivedLink) } }
    val returnServiceLink = stringResource(R.string.p2p_legal_information_return_service)
    val onFifthClick = remember { { uriHandler.openUri(returnServiceLink) } }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The null content description marks the illustration as decorative for accessibility
        // services. It is centred on its own, while every other child is start-aligned.
        Illustration(
            drawableRes = R.drawable.p2p_legal_information_illustration,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        VerticalSpacer(8.dp)
        // Entries follow the logo in a fixed order, so changing their order changes what the
        // reader sees first.
        EvroLorLogo()
        P2PLegalInformationItem(
            sparkIcon = SparkIcons.securityOutline,
            titleRes = R.string.p2p_legal_information_pro_dialog_1_title,
            descriptionRes = R.string.p2p_legal_information_pro_dialog_1_description
        )
        P2PLegalInformationItem(
            sparkIcon = SparkIcons.securityOutline,
            titleRes = R.string.p2p_legal_information_pro_dialog_2_title,
            descriptionRes = R.string.p2p_legal_information_pro_dialog_2_description
        )
        // Written inline because P2PLegalInformationItem shows either plain text or a link as the
        // description, never both, and this entry needs a plain paragraph followed by a separate
        // link.
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                sparkIcon = SparkIcons.messageOutline,
                contentDescription = null,
                size = IconSize.Medium,
                tint = SparkTheme.colors.mainVariant
            )
            HorizontalSpacer(8.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.p2p_legal_information_pro_dialog_3_title),
                    style = SparkTheme.typography.subhead
                )
                VerticalSpacer(8.dp)
                Text(
                    text = annotatedStringResource(R.string.p2p_legal_information_pro_dialog_3_description1),
                    style = SparkTheme.typography.body2
                )
                // A 16 dp gap separates the paragraph from its link, which is wider than the 8 dp
                // gap used in the fifth entry.
                VerticalSpacer(16.dp)
                // The visible link text comes from its own resource, while the accessibility label
                // reuses the shared know-more string. A tap opens parcelNotReceivedLink.
                TextLink(
                    text = annotatedStringResource(R.string.p2p_legal_information_pro_dialog_3_description2),
                    contentDescription = stringResource(R.string.p2p_legal_information_dialog_know_more),
                    onClick = onThirdClick,
                    style = SparkTheme.typography.body2.highlight
                )
            }
        }
        P2PLegalInformationItem(
            sparkIcon = SparkIcons.euro,
            titleRes = R.string.p2p_legal_information_pro_dialog_4_title,
            descriptionRes = R.string.p2p_legal_information_pro_dialog_4_description
        )
        // Same layout as the third entry, but the visible link text is the know-more string
        // itself, and a tap opens returnServiceLink.
        Row(
            modifier = Modifier.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                sparkIcon = SparkIcons.job,
                contentDescription = null,
                size = IconSize.Medium,
                tint = SparkTheme.colors.mainVariant
            )
            HorizontalSpacer(8.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.p2p_legal_information_pro_dialog_5_title),
                    style = SparkTheme.typography.subhead
                )
                VerticalSpacer(8.dp)
                Text(
                    text = annotatedStringResource(R.string.p2p_legal_information_pro_dialog_5_description),
                    style = SparkTheme.typography.body2
                )
                VerticalSpacer(8.dp)
                TextLink(
                    text = annotatedStringResource(R.string.p2p_legal_information_dialog_know_more),
                    contentDescription = stringResource(R.string.p2p_legal_information_dialog_know_more),
                    onClick = onFifthClick,
                    style = SparkTheme.typography.body2.highlight
                )
            }
        }
        // Leaves space below the last entry so it does not sit right at the scroll end.
        VerticalSpacer(16.dp)
    }
}

/**
 * Draws one entry as an icon, an 8 dp gap and a column holding the title and description. A
 * non-null onClick turns the whole description into a highlighted TextLink labelled with the
 * know-more string. With null, which is the default and what every call in this file uses, the
 * description is plain body2 text. Both branches read the description with
 * annotatedStringResource, so styling spans in the resource are kept.
 */
@Composable
fun P2PLegalInformationItem(
    sparkIcon: SparkIcon,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The null content description leaves the icon out of accessibility output, so only the
        // title and description are read.
        Icon(
            sparkIcon = sparkIcon,
            contentDescription = null,
            size = IconSize.Medium,
            tint = SparkTheme.colors.mainVariant
        )
        HorizontalSpacer(8.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(titleRes),
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(8.dp)
            // Both branches sit under the same title and 8 dp gap, so the row keeps its layout
            // whether or not a click handler is given.
            if (onClick != null) {
                TextLink(
                    text = annotatedStringResource(descriptionRes),
                    contentDescription = stringResource(R.string.p2p_legal_information_dialog_know_more),
                    onClick = onClick,
                    style = SparkTheme.typography.body2.highlight
                )
            } else {
                Text(
                    text = annotatedStringResource(descriptionRes),
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}
