/*
 * Renders the status banners for an ad view from the LiveData state of an AdViewStatusViewModel.
 * AdViewStatus takes one of two paths. When the state reports a non-pro ad, it shows a single
 * banner chosen from cgAdStatus. Otherwise it shows a header built from adStatus and
 * transactionStatus, optionally followed by the already-contacted message. The paused and pending
 * banners share AdViewStatusFinal for their icon-and-text row and add a divider beneath, while the
 * sold banner is a filled box with no divider.
 */
package fr.ixvator.features.adview.verticals.common.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.libraries.cgaddetailrules.adstatus.model.CgAdStatus
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.block
import com.fenlelia.spark.icons.pauseOutline
import com.fenlelia.spark.icons.validOutline
import com.fenlelia.spark.tokens.highlight

import ad.metadata.AdStatus
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.p2pcore.models.AdTransactionStatus

@Composable
fun AdViewStatus(
    viewModel: AdViewStatusViewModel,
    modifier: Modifier = Modifier
) {
    // observeAsState is called without an initial value, so state is null until the LiveData first
    // emits, and every branch below has to handle that null.
    val state by viewModel.state.observeAsState()

    // This compares against false rather than negating. A null state makes the left side null, so
    // before the first emission rendering goes to the else branch, where the header and message
    // both receive null.
    if (state?.isProAd() == false) {
        // Exactly one banner is drawn per status; None and a null status render nothing.
        when (state?.cgAdStatus) {
            CgAdStatus.Pending -> AdStatusTransactionPending()
            CgAdStatus.None -> {}
            CgAdStatus.MessageSent -> AdViewStatusMessage()
            CgAdStatus.Sold -> AdViewStatusAlreadySold()
            CgAdStatus.Paused -> AdStatusPaused()
            null -> {}
        }
    } else {
        AdViewStatusHeader(state = state, modifier = modifier)

        // shouldDisplayMessage decides from the same nullable state whether the already-contacted
        // message follows the header.
        if (shouldDisplayMessage(state = state)) {
            AdViewStatusMessage(
                modifier = modifier,
            )
        }
    }
}

@Composable
internal fun AdViewStatusHeader(
    state: AdViewStatusState?,
    modifier: Modifier = Modifier
) {
    // The paused check and the transaction when are independent, so a paused ad with a pending
    // transaction stacks both banners, with paused on top.
    if (state?.adStatus == AdStatus.Paused) {
        AdStatusPaused(modifier = modifier)
    }

    // With a null state the safe call yields null and nothing is drawn here.
    when (state?.transactionStatus) {
        AdTransactionStatus.Pending -> AdStatusTransactionPending(modifier = modifier)
        AdTransactionStatus.Sold ->
            if (state.isProAd() == false) {
                AdViewStatusAlreadySold(modifier = modifier)
            }

        AdTransactionStatus.None -> {}
        null -> {}
    }
}

@Composable
fun AdViewStatusAlreadySold(modifier: Modifier = Modifier) {
    // Unlike the other banners, this one has side padding, a 34 dp minimum height and a neutral
    // container background, and it has no divider beneath it.
    Row(
        modifier = modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .defaultMinSize(minHeight = 34.dp)
            .background(
                shape = SparkTheme.shapes.extraSmall,
                color = SparkTheme.colors.neutralContainer
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = stringResource(id = R.string.adview_bdc_status_alreadysold),
            color = SparkTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.caption.highlight
        )
    }
}

@Composable
fun AdViewStatusMessage(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied to this row rather than to the Column, so it never
        // reaches the divider, which builds its own padding.
        Row(
            modifier = modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                sparkIcon = SparkIcons.validOutline,
                contentDescription = null,
                tint = SparkTheme.colors.success,
                size = IconSize.Small
            )

            Text(
                modifier = Modifier
                    .padding(start = 8.dp),
                text = stringResource(
                    id = R.string.adview_already_contacted
                ),
                color = SparkTheme.colors.success,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body2.highlight
            )
        }

        AdViewDivider(
            modifier = Modifier.padding(
                horizontal = SpaceSize.large
            )
        )
    }
}

@Composable
internal fun AdStatusPaused(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Paused and pending differ only in their string and icon; both reuse the shared row
        // followed by a divider.
        AdViewStatusFinal(
            status = stringResource(id = R.string.adview_status_paused),
            icon = SparkIcons.pauseOutline,
            modifier = modifier
        )

        AdViewDivider(
            modifier = Modifier.padding(
                horizontal = SpaceSize.large
            )
        )
    }
}

@Composable
fun AdStatusTransactionPending(modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewStatusFinal(
            status = stringResource(id = R.string.adview_bdc_status_offerinprogress),
            icon = SparkIcons.block,
            modifier = modifier
        )

        AdViewDivider(
            modifier = Modifier.padding(
                horizontal = SpaceSize.large
            )
        )
    }
}

/**
 * Shared row for the paused and pending banners. It shows a centred icon and text in the neutral
 * colour, 24 dp below the previous content with 8 dp between them. The icon has no content
 * description, so the text carries the status.
 */
@Composable
fun AdViewStatusFinal(
    status: String,
    icon: SparkIcon,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .padding(top = 24.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            sparkIcon = icon,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Small
        )

        HorizontalSpacer(width = 8.dp)

        Text(
            text = status,
            color = SparkTheme.colors.neutral,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body2.highlight
        )
    }
}
