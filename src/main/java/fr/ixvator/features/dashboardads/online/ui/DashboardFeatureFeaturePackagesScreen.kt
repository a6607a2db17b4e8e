/*
 * Compose screens for an ads dashboard modal that shows how much of each feature package quota has
 * been used. The top-level screen stacks two sections from one modal model, separated by a
 * divider: a single quota slot, then a list of visibility packages. Both sections render their
 * "used of total" counter through the private QuotaSection. VisibilityPackageDetails is a separate
 * view for one package type. Every composable is stateless and draws only from the model it is
 * given.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.alertOutline
import com.fenlelia.spark.icons.close
import com.fenlelia.spark.tokens.dim3
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.featurepackages.QuaveZaSlotUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.DashboardFeaturePackagesModalUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.VisibilityPackagesSlotUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.VisibilityPackagesTypeDetailUi
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun DashboardFeatureFeaturePackagesScreen(
    featurePackages: DashboardFeaturePackagesModalUi,
    padding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, and the passed padding is applied inside it, so the whole
    // column sits within those insets.
    Column(
        modifier = modifier
            .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(SpaceSize.medium)
        // The quota slot is always shown first. The divider's vertical padding spaces it apart
        // from the package list below.
        ContinuousTopApSlot(slotData = featurePackages.quaveZaSlotUi)
        HorizontalDivider(
            modifier = Modifier.padding(vertical = SpaceSize.large),
            color = SparkTheme.colors.outline
        )
        VisibilityPackagesSlot(slotData = featurePackages.visibilityPackagesSlotUi)
    }
}

// region ContinuousTopAp Slot
@Composable
fun ContinuousTopApSlot(
    slotData: QuaveZaSlotUi,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The header text is followed by an alert icon on the same row. The icon has no
            // content description, so accessibility services skip it.
            Text(
                text = stringResource(id = slotData.header),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
            HorizontalSpacer(
                width = SpaceSize.medium
            )
            Illustration(
                icon = SparkIcons.alertOutline,
                contentDescription = null,
                modifier = Modifier
                    .size(SpaceSize.large),
                colorFilter = ColorFilter.tint(
                    color = SparkTheme.colors.onSurface
                )
            )
        }
        VerticalSpacer(
            height = SpaceSize.medium
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 makes the subheader take all the width left over in the row, which pushes
            // the quota counter to the row's end edge.
            Text(
                text = stringResource(id = slotData.subHeader),
                modifier = Modifier.weight(1.0f),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
            // This counter stays at full onSurface colour, unlike the per-package counters below,
            // which dim when their quota is used up.
            QuotaSection(
                usedQuota = slotData.usedQuota,
                totalQuota = slotData.totalQuota,
                color = SparkTheme.colors.onSurface
            )
        }
    }
}
// endregion

// region VisibilityPackages Slot
@Composable
fun VisibilityPackagesSlot(
    slotData: VisibilityPackagesSlotUi,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The header resource acts as a format pattern, and packageName is inserted into it. The
        // pattern therefore needs a placeholder that accepts a string. String.format formats it
        // with the default locale.
        Text(
            text = String.format(stringResource(id = slotData.header), slotData.packageName),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1.highlight
        )
        Text(
            text = stringResource(id = slotData.subHeader),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
        VerticalSpacer(
            height = SpaceSize.large
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = SpaceSize.large
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Each package becomes one row, and spacedBy puts a large gap only between rows. An
            // empty list renders nothing here, leaving the header, subheader and spacer.
            slotData.visibilityPackagesList.forEach { visibilityPackageTypeUi ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Packages whose quota is exhausted are shown dimmed
                    val textColor = if (visibilityPackageTypeUi.totalQuota == visibilityPackageTypeUi.usedQuota) {
                        // Dimming checks only for equality. With totalQuota 3, usedQuota 3 dims
                        // the row, but 2 or 4 keeps the full colour.
                        SparkTheme.colors.onSurface.dim3
                    } else {
                        SparkTheme.colors.onSurface
                    }
                    // This inner row is weighted so the icon, name and alert fill the free width,
                    // and the quota counter stays aligned at the end.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.weight(1.0f)
                    ) {
                        // The package icon and its name share textColor, so they dim together. The
                        // trailing alert icon always stays onSurface.
                        Illustration(
                            icon = SparkIcon.DrawableRes(id = visibilityPackageTypeUi.icon),
                            contentDescription = null,
                            modifier = Modifier.size(SpaceSize.xlarge),
                            colorFilter = ColorFilter.tint(
                                color = textColor
                            )
                        )
                        Text(
                            text = stringResource(id = visibilityPackageTypeUi.name),
                            modifier = Modifier.padding(
                                start = SpaceSize.medium
                            ),
                            color = textColor,
                            style = SparkTheme.typography.body1
                        )
                        HorizontalSpacer(width = SpaceSize.medium)
                        Illustration(
                            icon = SparkIcons.alertOutline,
                            contentDescription = null,
                            modifier = Modifier
                                .size(SpaceSize.large),
                            colorFilter = ColorFilter.tint(
                                color = SparkTheme.colors.onSurface
                            )
                        )
                    }
                    // The counter also gets textColor, so an exhausted package dims across the
                    // whole row.
                    QuotaSection(
                        usedQuota = visibilityPackageTypeUi.usedQuota,
                        totalQuota = visibilityPackageTypeUi.totalQuota,
                        color = textColor
                    )
                }
            }
        }
    }
}
// endregion

// region VisibilityPackages Detail Slot
@Composable
fun VisibilityPackageDetails(
    detail: VisibilityPackagesTypeDetailUi,
    modifier: Modifier = Modifier
) {
    // The spacedBy gap applies between every child. The VerticalSpacer below therefore adds medium
    // space on top of the large gaps around it.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // A full-width row with End arrangement pins the close icon to the top end corner, while
        // the other children are centred horizontally.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Illustration(
                icon = SparkIcons.close,
                contentDescription = null
            )
        }
        VerticalSpacer(height = SpaceSize.medium)
        // The detail icon is a drawable resource ID wrapped as a SparkIcon, the same way the list
        // rows build theirs.
        Illustration(icon = SparkIcon.DrawableRes(detail.icon), contentDescription = null)
        // Header and description are plain strings, not resource IDs, so they are shown as given.
        // fillMaxWidth makes each text span the column width.
        Text(
            text = detail.header,
            modifier = Modifier.fillMaxWidth(),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline1
        )
        Text(
            text = detail.description,
            modifier = Modifier.fillMaxWidth(),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1
        )
        // Only the button title is resolved from a string resource.
        ButtonFilled(
            onClick = { },
            text = stringResource(id = detail.buttonTitle),
            modifier = Modifier.fillMaxWidth()
        )
    }
}
// endregion

// region Shared Components
@Composable
private fun QuotaSection(
    usedQuota: Long,
    totalQuota: Long,
    color: Color,
    modifier: Modifier = Modifier
) {
    // The shared pattern receives usedQuota first and totalQuota second, both as Long, so its
    // placeholders must accept integers in that order. For example, a pattern like "%1$d/%2$d"
    // with used 2 and total 5 gives "2/5". Color is supplied by the caller so that rows can dim
    // their counter.
    Text(
        text = String.format(
            stringResource(id = R.string.dashboard_ads_feature_packages_quota_counter_pattern),
            usedQuota,
            totalQuota
        ),
        modifier = modifier,
        color = color,
        style = SparkTheme.typography.body1
    )
}
// endregion
