/*
 * Renders an ad's status rows in Compose from a state collected from AdRefreshViewModel.
 * AdViewStatus takes one of two paths. A non-pro ad with a status is mapped from its cgAdStatus to
 * one show* row. A null status or a pro ad goes through showTransactionStatus and then may get an
 * active row. Each show* row is a Column holding showStatusText, which draws an optional icon
 * beside centered text, followed by a padded contact row.
 */
package app.renronor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import ad.metadata.AdStatus
import app.carousel.Dimens
import app.cgstatus.CgAdStatus
import app.contract.CallbackMarker
import app.flowutils.toStateFlow
import app.icons.ButtonState
import app.fenlelio.IconProvider
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.ui.support.ContactActions
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.p2pcore.models.AdTransactionStatus
import ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal
import ui.theme.copyWithNormalWeight

@Composable
fun AdViewStatus(
    adViewDynamicStore: CallbackMarker,
    modifier: Modifier = Modifier,
    viewModel: AdRefreshViewModel = hiltViewModel<AdRefreshViewModel, AdRefreshViewModel.Factory>(
        creationCallback = { factory -> factory.create(adViewDynamicStore) }
    ),
) {
    val status by viewModel.contactedStatus.toStateFlow().collectAsState()

    // Every branch of the when yields Unit, so the run block below runs only when status is null
    // or the ad is a pro ad. It never runs after a cgAdStatus row, and CgAdStatus.None draws
    // nothing at all.
    status?.takeIf { !it.isProAd }?.let {
        when (it.cgAdStatus) {
            CgAdStatus.Loading -> showActive()
            CgAdStatus.Error -> showPending()
            CgAdStatus.Empty -> showSold()
            CgAdStatus.Ready -> showPaused()
            CgAdStatus.None -> Unit
        }
    } ?: run {
        showTransactionStatus(status, modifier)
        // The active row needs a prior contact. For example, a contacted pro ad with adStatus
        // Paused and no transaction gets only the paused row, because the check below fails. The
        // same ad with adStatus not Paused and transactionStatus Sold gets no sold row but does
        // get the active row.
        status?.takeIf { it.alreadyContacted }?.let {
            if (it.adStatus != AdStatus.Paused && it.transactionStatus != AdTransactionStatus.Pending && (it.transactionStatus != AdTransactionStatus.Sold || it.isProAd)) {
                showActive(modifier)
            }
        }
    }
}

@Composable
fun showActive(modifier: Modifier = Modifier) {
    Column {
        // Only this row passes textSecondary, so its text uses the secondary color instead of the
        // default textPrimary.
        showStatusText(
            status = stringResource(R.string.ad_view_ixvator_ad_status_active),
            buttonState = IconProvider.activeIcon(),
            modifier = modifier,
            textColor = ThemeColorsLocal.current.textSecondary,
        )
        Spacer()
    }
}

@Composable

fun showPaused(modifier: Modifier = Modifier) {
    Column {
        showStatusText(
            status = stringResource(R.string.ad_view_ixvator_ad_status_paused),
            buttonState = IconProvider.pausedIcon(),
            modifier = modifier,
        )
        Spacer()
    }
}

@Composable
fun showPending(modifier: Modifier = Modifier) {
    Column {
        showStatusText(
            status = stringResource(R.string.ad_view_ixvator_ad_status_transaction_in_progress),
            buttonState = IconProvider.transactionIcon(),
            modifier = modifier,
        )
        Spacer()
    }
}

@Composable
fun showSold(modifier: Modifier = Modifier) {
    Column {
        showStatusText(
            status = stringResource(R.string.ad_view_ixvator_ad_status_sold),
            buttonState = IconProvider.transactionIcon(),
            modifier = modifier,
        )
        Spacer()
    }
}

// The modifier parameter is not applied; the row always starts from a plain Modifier.
@Composable
fun Spacer(modifier: Modifier = Modifier) {
    ContactActions.ContactRow(modifier = Modifier.padding(top = Dimens.defaultSpacing))
}

@Composable
fun showStatusText(
    status: String,
    buttonState: ButtonState?,
    modifier: Modifier = Modifier,
    textColor: Color = ThemeColorsLocal.current.textPrimary,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null buttonState leaves only the text. Otherwise B1_2.b receives it with the same
        // color, and an 8 spacer separates it from the text.
        buttonState?.let {
            B1_2.b(
                it,
                null,
                defaultTextColor = textColor,
                iconSize = ButtonSize.Small,
            )
            HorizontalSpacer(8)
        }
        // The test tag lets UI tests find the label whichever status row is shown.
        Text(
            text = status,
            modifier = Modifier.testTag("STATUS_TEST_TAG"),
            color = textColor,
            textAlign = TextAlign.Center,
            style = copyWithNormalWeight(LocalAppTypography.current.subhead),
        )
    }
}

/**
 * The paused row and the transaction row are independent, so a paused ad with a Pending
 * transaction stacks two rows, with paused first. Sold shows nothing for a pro ad, and None or a
 * null status adds no transaction row.
 */
@Composable
fun showTransactionStatus(status: AdViewStatusState?, modifier: Modifier) {
    if (status?.adStatus == AdStatus.Paused) {
        showPaused(modifier)
    }
    when (status?.transactionStatus) {
        AdTransactionStatus.Sold -> if (!status.isProAd) showSold(modifier)
        AdTransactionStatus.Pending -> showPending(modifier)
        AdTransactionStatus.None, null -> {
        }
    }
}
