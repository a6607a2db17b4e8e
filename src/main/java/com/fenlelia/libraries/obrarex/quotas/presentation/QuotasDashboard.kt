/*
 * Renders a quotas summary card from a QuotasState. While loading it renders nothing; otherwise it
 * shows an optional package line, then progress rows from slotsList, quotasList and
 * slotsSubgroupsList, in that order. Each row goes through QuotasSlots, which turns a
 * current/limit pair into a title, a colored progress bar and a count line, with
 * getProgressBarColor picking the bar intent and getLabel resolving the title. Dividers go between
 * rows of a group and between groups, as flags on the state decide. The helpers are ColumnScope
 * extensions, so their spacers stack vertically inside the card's Column.
 */
package com.fenlelia.libraries.obrarex.quotas.presentation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.obrarex.R
import com.fenlelia.libraries.obrarex.quotas.QuotasState
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.progressbar.Progressbar
import com.fenlelia.spark.components.progressbar.ProgressbarIntent
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.alertOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim4
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
public fun QuotasDashboard(
    state: QuotasState,
    modifier: Modifier = Modifier,
    packageName: String? = null
) {
    // While loading, nothing is emitted, not even an empty card, so callers get no placeholder.
    if (state.isLoading) return
    OutlinedCard(
        modifier = modifier,
        colors = CardDefaults.outlinedCardColors(containerColor = SparkTheme.colors.surface),
        border = BorderStroke(1.dp, SparkTheme.colors.neutral)
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = SpaceSize.large, vertical = SpaceSize.xlarge)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null name skips both the package line and its trailing spacer.
            packageName?.let { DisplayPackageName(it) }
            state.slotsList.forEachIndexed { index, slots ->
                QuotasSlots(
                    current = slots.current,
                    limit = slots.limit,
                    label = slots.label
                )
                // Dividers go only between rows, so a group of three rows gets two dividers and a
                // single row gets none.
                if (index < state.slotsList.lastIndex) QuotasDivider()
            }
            // The separator between the slot group and the quota group needs both state flags to
            // be true; if either is false, the two groups sit back to back.
            if (state.isSlotConsumptionsNotEmpty && state.isQuotaConsumptionsNotEmpty) {
                QuotasDivider()
            }
            // Quota rows are the only ones that pass a duration, which getLabel needs for the
            // day-based titles.
            state.quotasList.forEachIndexed { index, slots ->
                QuotasSlots(
                    current = slots.current,
                    limit = slots.limit,
                    label = slots.label,
                    duration = slots.duration
                )
                if (index < state.quotasList.lastIndex) QuotasDivider()
            }
            // The subgroup separator follows only the state flag, whatever slotsSubgroupsList
            // holds.
            if (state.shouldDisplayQuotasCategoryTitle) {
                DisplayQuotasCategoryTitle()
            }
            state.slotsSubgroupsList.forEachIndexed { index, slots ->
                QuotasSlots(
                    current = slots.current,
                    limit = slots.limit,
                    label = slots.label
                )
                if (index < state.slotsSubgroupsList.lastIndex) QuotasDivider()
            }
        }
    }
}

@Composable
public fun ColumnScope.DisplayPackageName(packageName: String) {
    Text(
        text = annotatedStringResource(
            R.string.obrarex_quotas_package,
            packageName
        ),
        style = SparkTheme.typography.body2,
    )
    VerticalSpacer(SpaceSize.large)
}

@Composable
public fun ColumnScope.DisplayQuotasCategoryTitle() {
    // Uses the neutral color instead of the dimmed onSurface of QuotasDivider, then adds one more
    // large spacer, so two large gaps follow this divider.
    NeutralDivider()
    VerticalSpacer(SpaceSize.large)
}

@Composable
public fun ColumnScope.QuotasDivider() {
    VerticalSpacer(SpaceSize.large)
    Divider(color = SparkTheme.colors.onSurface.dim4)
    VerticalSpacer(SpaceSize.large)
}

@Composable
public fun ColumnScope.NeutralDivider() {
    VerticalSpacer(SpaceSize.large)
    Divider(color = SparkTheme.colors.neutral)
    VerticalSpacer(SpaceSize.large)
}

@Composable
public fun ColumnScope.QuotasSlots(
    current: Int,
    limit: Int,
    label: Label,
    duration: Int? = null
) {
    Label(label, duration)
    VerticalSpacer(SpaceSize.medium)
    // Current 3 of limit 4 gives 0.75. A zero limit avoids dividing by zero and counts as full
    // (1f), which getProgressBarColor maps to Danger.
    val progression = if (limit != 0) current.toFloat() / limit else 1f
    val color = getProgressBarColor(progression)
    Progressbar(
        progression = { progression },
        modifier = Modifier.fillMaxWidth(),
        intent = color
    )
    VerticalSpacer(SpaceSize.medium)
    // Because the check uses >=, current equal to limit counts as reached; with limit 0, any
    // non-negative current is reached, matching the full bar above.
    val isLimitReached = current >= limit
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLimitReached) {
            // The icon has no content description; the count text, also colored with the error
            // color, shows the same condition.
            Icon(
                sparkIcon = SparkIcons.alertOutline,
                contentDescription = null,
                size = IconSize.Small,
                tint = SparkTheme.colors.error,
            )
            HorizontalSpacer(SpaceSize.small)
        }
        Text(
            text = annotatedStringResource(R.string.obrarex_quotas_count, current, limit),
            color = if (isLimitReached) {
                SparkTheme.colors.error
            } else {
                SparkTheme.colors.onSurface
            },
            style = SparkTheme.typography.body2
        )
    }
}

@Composable
public fun getProgressBarColor(progression: Float): ProgressbarIntent {
    // Below 0.75 is Success, from 0.75 up to but not including 1 is Alert, and 1 or above,
    // including overflows such as 5 of 4 = 1.25, is Danger. Exactly 3 of 4 (0.75) is Alert.
    return when {
        progression < 0.75f -> ProgressbarIntent.Success
        progression < 1 -> ProgressbarIntent.Alert
        else -> ProgressbarIntent.Danger
    }
}

@Composable
public fun Label(
    label: Label,
    duration: Int? = null
) {
    Text(
        text = getLabel(label, duration),
        style = SparkTheme.typography.body2.highlight
    )
}

@Composable
public fun getLabel(label: Label, duration: Int? = null): String = when (label) {
    Label.SLOTS, Label.SLOTS_CAR, Label.SLOTS_REAL_ESTATE,
    Label.QUOTAS_MONTH, Label.QUOTAS_MONTH_CAR, Label.QUOTAS_MONTH_REAL_ESTATE ->
        stringResource(label.titleId)
    // Day-based titles take the duration as a format argument; without one they fall back to the
    // unknown title.
    Label.QUOTAS_DAYS, Label.QUOTAS_DAYS_CAR, Label.QUOTAS_DAYS_REAL_ESTATE ->
        if (duration != null) {
            stringResource(label.titleId, duration)
        } else {
            stringResource(R.string.obrarex_quotas_title_unknown)
        }
    // This when has no else branch, so it must cover every Label value, and any new value needs
    // its own branch here.
    Label.UNKNOWN -> stringResource(R.string.obrarex_quotas_title_unknown)
}
