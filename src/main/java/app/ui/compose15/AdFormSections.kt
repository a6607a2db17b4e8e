/*
 * Builds the ad filter column from checkbox and radio rows, and adds two helpers for chart x
 * spacing and ad creation dates. Each checkbox row's click callback receives the negated current
 * value, so state stays with the caller and the rows only report the requested change. The
 * offer/demand radio pair appears only when the filter type allows a choice.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import chart.ChartPoint
import filters.AdTypeFilter
import filters.DemandAdType
import filters.OfferAdType
import filters.SelectableAdType
import fr.ixvator.core.ad.AdParam
import com.fenlelia.spark.components.spacer.VerticalSpacer
import theme.LocalAppTypography
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

@Composable
fun AdFiltersSection(
    privateUserChecked: Boolean,
    privateAdsCount: Long?,
    onPrivateUserCheck: (Boolean) -> Unit,
    companyUserChecked: Boolean,
    companyAdsCount: Long?,
    onCompanyUserCheck: (Boolean) -> Unit,
    adTypeFilter: AdTypeFilter,
    onRadioButtonOfferClicked: () -> Unit,
    onRadioButtonDemandClicked: () -> Unit,
    titleOnlyChecked: Boolean,
    onTitleOnlyCheck: (Boolean) -> Unit,
    urgentChecked: Boolean,
    onUrgentCheck: (Boolean) -> Unit,
    modifier: Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(2132090562),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = LocalAppTypography.current.subtitle
        )
        VerticalSpacer(16.dp)
        CheckboxRow(
            checked = privateUserChecked,
            text = stringResource(2132090572),
            onClick = { onPrivateUserCheck(!privateUserChecked) },
            modifier = Modifier.fillMaxWidth(),
            count = privateAdsCount
        )
        CheckboxRow(
            checked = companyUserChecked,
            text = stringResource(2132090564),
            onClick = { onCompanyUserCheck(!companyUserChecked) },
            modifier = Modifier.fillMaxWidth(),
            count = companyAdsCount
        )
        // Other AdTypeFilter values show no radio rows, so both radio callbacks are unreachable
        // for them.
        if (adTypeFilter is SelectableAdType) {
            RadioButtonRow(
                selected = adTypeFilter is OfferAdType,
                text = adTypeFilter.offerLabel ?: stringResource(2132090570),
                onClick = onRadioButtonOfferClicked,
                modifier = Modifier.fillMaxWidth()
            )
            RadioButtonRow(
                selected = adTypeFilter is DemandAdType,
                text = adTypeFilter.demandLabel ?: stringResource(2132090569),
                onClick = onRadioButtonDemandClicked,
                modifier = Modifier.fillMaxWidth()
            )
        }
        CheckboxRow(
            checked = titleOnlyChecked,
            text = stringResource(2132090594),
            onClick = { onTitleOnlyCheck(!titleOnlyChecked) },
            modifier = Modifier.fillMaxWidth()
        )
        CheckboxRow(
            checked = urgentChecked,
            text = stringResource(2132090582),
            onClick = { onUrgentCheck(!urgentChecked) },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Greatest common divisor of the non-zero gaps between consecutive x values, or 1.0 when there is none.
 */
fun List<ChartPoint>.getMinimumStep(): Double {
    if (isEmpty()) return 1.0
    // Gaps are taken between neighbours in list order and not after sorting; abs makes descending
    // runs count the same as ascending ones.
    var previousX = this[0].x
    // The accumulator stays null until the first non-zero gap, so repeated x values are skipped
    // entirely.
    val minimumStep = drop(1).fold(null as Double?) { gcd, entity ->
        val x = entity.x
        val diff = kotlin.math.abs(x - previousX)
        previousX = x
        if (diff != 0.0) {
            // For x values 0, 0.5 and 1.5, the gaps 0.5 and 1.0 are combined through gcdWith.
            if (gcd != null) gcdWith(gcd, diff) else diff
        } else {
            gcd
        }
    } ?: return 1.0
    // A combined step of exactly zero is rejected rather than returned, since it cannot serve as a
    // spacing.
    if (minimumStep == 0.0) {
        throw IllegalArgumentException("The x values are too precise. The maximum precision is four decimal places.")
    }
    return minimumStep
}

fun parseCreationDate(creationDateParam: AdParam): LocalDateTime? {
    // A null label yields null. A label in any other shape makes parse throw
    // DateTimeParseException.
    return creationDateParam.label?.let {
        // The Z is matched as literal text, so the time is read as written with no zone
        // conversion.
        LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))
    }
}
