/*
 * Shows a modal, scrollable sheet made of an illustration, a logo and a column of icon-and-text
 * items. P2PLegalInformation places P2PLegalInformationContent inside ModalScaffold and forwards
 * onClose to it. The secured-payment and fees rows are built by EvroLorItem, which shows either
 * plain description text or a tappable link, depending on whether a click handler is given. The
 * only outward action is opening a URL read from string resources, which is handed to the
 * customer-service row.
 */
package fr.ixvator.features.p2plegalinformation.part

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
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
import com.fenlelia.spark.icons.securityOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.p2plegalinformation.EvroLorItemCustomerService
import fr.ixvator.features.p2plegalinformation.EvroLorItemRefund
import fr.ixvator.features.p2plegalinformation.EvroLorLogo
import fr.ixvator.features.p2plegalinformation.R

@Composable
fun P2PLegalInformation(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // contentPadding is applied before verticalScroll, so the scaffold's inset stays fixed around
    // the scrolling area instead of scrolling away with the content.
    ModalScaffold(
        onClose = onClose,
        modifier = modifier,
        content = { contentPadding ->
            P2PLegalInformationContent(
                modifier = Modifier
                    .padding(contentPadding)
                    .verticalScroll(rememberScrollState())
            )
        }
    )
}

@Composable
fun P2PLegalInformationContent(
    modifier: Modifier = Modifier
) {
    val uriHandler = LocalUriHandler.current
    val moreInformationUrl = stringResource(id = R.string.p2p_legal_information_return_service)
    // With no keys, remember keeps one lambda instance across recompositions, so the
    // customer-service row gets a stable callback; that lambda holds the uriHandler and URL read
    // at first composition.
    val onMoreInfoClick = remember { { uriHandler.openUri(moreInformationUrl) } }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // A null contentDescription marks the image as decorative for accessibility. It is centred
        // on its own, while the rest of the column stays start-aligned.
        Illustration(
            drawableRes = R.drawable.p2p_legal_information_illustration,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        VerticalSpacer(8.dp)
        EvroLorLogo()
        EvroLorItemSecuredPayment()
        EvroLorItemRefund()
        // This is the only row here given a click callback; the secured-payment and fees rows pass
        // none, so they fall into EvroLorItem's plain-text branch.
        EvroLorItemCustomerService(onMoreInfo = onMoreInfoClick)
        EvroLorItemFees()
        VerticalSpacer(16.dp)
    }
}

@Composable
fun EvroLorItemSecuredPayment() = EvroLorItem(
    sparkIcon = SparkIcons.securityOutline,
    titleRes = R.string.p2p_legal_information_part_dialog_money_secured_title,
    descriptionRes = R.string.p2p_legal_information_part_dialog_money_secured_description
)

@Composable
fun EvroLorItemFees() = EvroLorItem(
    sparkIcon = SparkIcons.euro,
    titleRes = R.string.p2p_legal_information_part_dialog_what_you_pay_title,
    descriptionRes = R.string.p2p_legal_information_part_dialog_what_you_pay_description
)

/**
 * Draws one row: a medium icon tinted mainVariant, then a column holding a subhead title and a
 * body2 description. The Row's top alignment keeps the icon level with the title when the
 * description wraps over several lines.
 */
@Composable
fun EvroLorItem(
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
        Icon(
            sparkIcon = sparkIcon,
            contentDescription = null,
            tint = SparkTheme.colors.mainVariant,
            size = IconSize.Medium
        )
        HorizontalSpacer(8.dp)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = titleRes),
                style = SparkTheme.typography.subhead
            )
            VerticalSpacer(8.dp)
            // A non-null onClick turns the description into a TextLink with highlighted body2
            // style and the shared know-more label. Without one, the same annotated resource is
            // drawn as plain body2, so styling inside the description resource shows in both
            // cases.
            if (onClick != null) {
                TextLink(
                    text = annotatedStringResource(id = descriptionRes),
                    textLabel = stringResource(id = R.string.p2p_legal_information_dialog_know_more),
                    style = SparkTheme.typography.body2.highlight,
                    onClick = onClick
                )
            } else {
                Text(
                    text = annotatedStringResource(id = descriptionRes),
                    style = SparkTheme.typography.body2
                )
            }
        }
    }
}
