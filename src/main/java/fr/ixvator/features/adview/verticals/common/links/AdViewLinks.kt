package fr.ixvator.features.adview.verticals.common.links

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenlelia.features.adview.verticals.common.links.LegalLink
import com.fenlelia.features.adview.verticals.common.links.WithdrawalLink
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.FlagOutline
import com.fenlelia.spark.icons.InfoOutline
import com.fenlelia.spark.icons.ProOutline
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

/**
 * Interactive links displayed on the bottom of the Ad View screen.
 *
 * @param formattedDate Describe the age of the ad. If null or empty, the date is hidden.
 * @param showAgencyRates Boolean that describe if the AgencyRates should be shown or not.
 * @param showRetraction Boolean that describe if the Retraction should be shown or not.
 * @param modifier The modifier to be applied to the View.
 * @param onReportClicked Callback to be invoked when the report link is clicked. Clickable if not null.
 * @param onAgencyRatesClicked Callback to be invoked when the agency rates link is clicked. Clickable if not null.
 * @param onLegalClicked Callback to be invoked when the legal link is clicked. Clickable if not null.
 * @param onRetractionClicked Callback to be invoked when the retraction link is clicked. Clickable if not null.
 * @see fr.ixvator.libraries.adviewshared.divider.AdViewDivider
 */
@Composable
fun AdViewLinks(
    formattedDate: String?,
    showAgencyRates: Boolean,
    showRetraction: Boolean,
    modifier: Modifier = Modifier,
    onReportClicked: (() -> Unit)? = null,
    onAgencyRatesClicked: (() -> Unit)? = null,
    onLegalClicked: (() -> Unit)? = null,
    onRetractionClicked: (() -> Unit)? = null
) {
    // Blank-but-non-empty strings such as " " pass this check and are shown; only null and "" hide
    // the date row.
    val formattedDateNotNullOrEmpty = formattedDate?.takeIf { it.isNotEmpty() }

    val textDate = when {
        formattedDateNotNullOrEmpty == null -> {
            null
        }

        // A date starting with a digit is treated as an absolute date and passed as is; anything
        // else is a relative phrase lowercased to sit mid-sentence, e.g. "Today" becomes "today".
        formattedDateNotNullOrEmpty.first().isDigit() -> {
            stringResource(
                id = R.string.adview_holidays_published_at,
                formattedDateNotNullOrEmpty
            )
        }

        else -> {
            stringResource(
                id = R.string.adview_holidays_published,
                formattedDateNotNullOrEmpty.lowercase()
            )
        }
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.adview_default_padding_horizontal)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is always drawn first, even when only the report and legal rows follow.
        AdViewDivider()
        // The report row is always shown; only its clickability depends on onReportClicked.
        AdViewLinksItem(
            icon = SparkIcons.FlagOutline,
            text = stringResource(R.string.adview_description_report),
            testTag = AD_VIEW_LINKS_REPORT,
            onClick = onReportClicked
        )
        // Agency rates and retraction rows are hidden entirely when their flag is false,
        // regardless of whether a callback is given.
        if (showAgencyRates) {
            AdViewLinksItem(
                icon = SparkIcons.ProOutline,
                text = stringResource(R.string.adview_links_agency_rates),
                testTag = AD_VIEW_LINKS_RATES,
                onClick = onAgencyRatesClicked
            )
        }
        // LegalLink and WithdrawalLink come from another package, so the legal and withdrawal rows
        // may differ from CommonLegalLink and CommonWithdrawalLink.
        LegalLink(onLegalClicked)
        if (showRetraction) {
            WithdrawalLink(onRetractionClicked)
        }
        // The date row has no icon and no click handler, so it is plain, non-interactive text.
        if (textDate != null) {
            AdViewLinksItem(
                icon = null,
                testTag = AD_VIEW_LINKS_DATE,
                text = textDate,
            )
        }
    }
}

@Composable
fun CommonLegalLink(onLegalClicked: (() -> Unit)?) {
    AdViewLinksItem(
        icon = SparkIcons.InfoOutline,
        text = stringResource(R.string.adview_links_legal),
        testTag = AD_VIEW_LINKS_LEGAL,
        onClick = onLegalClicked,
    )
}

@Composable
fun CommonWithdrawalLink(onWithdrawalClicked: (() -> Unit)?) {
    AdViewLinksItem(
        icon = SparkIcons.InfoOutline,
        text = stringResource(R.string.adview_links_retraction),
        testTag = AD_VIEW_LINKS_WITHDRAWAL,
        onClick = onWithdrawalClicked,
    )
}

/**
 * A single full-width link row: an optional 16dp icon and 8dp gap, then the text. The default
 * empty testTag leaves the row without a usable tag for tests.
 */
@Composable
fun AdViewLinksItem(
    icon: SparkIcon?,
    text: String,
    testTag: String = "",
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .testTag(testTag)
            .fillMaxWidth()
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
            .semantics(mergeDescendants = true) {
                // The whole row is announced as the text alone; the icon's null description keeps
                // it from being read twice.
                contentDescription = text
            }
            .minimumTouchTargetSize(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        icon?.let {
            Icon(
                modifier = Modifier.size(16.dp),
                sparkIcon = it,
                contentDescription = null
            )
            // The spacer sits inside the let so text stays flush left when there is no icon.
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(
            text = text,
            style = SparkTheme.typography.body2.highlight
        )
    }
}

/**
 * Tags let UI tests find each row; they must stay unique per row.
 */
@VisibleForTesting
const val AD_VIEW_LINKS_REPORT = "AD_VIEW_LINKS_REPORT"

@VisibleForTesting
const val AD_VIEW_LINKS_RATES = "AD_VIEW_LINKS_RATES"

@VisibleForTesting
const val AD_VIEW_LINKS_LEGAL = "AD_VIEW_LINKS_LEGAL"

@VisibleForTesting
const val AD_VIEW_LINKS_WITHDRAWAL = "AD_VIEW_LINKS_WITHDRAWAL"

@VisibleForTesting
const val AD_VIEW_LINKS_DATE = "AD_VIEW_LINKS_DATE"
