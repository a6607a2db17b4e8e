/*
 * Renders the content of the feature-packages modal in Compose, either as a detail page for one
 * selected package or as a list of up to two slots, each showing used and total quota counters.
 * DashboardFeaturePackagesScreen picks the branch from the model it is given and holds no state of
 * its own. The alert icons in the slots send a ShowFeaturePackageDetails action with that slot's
 * or package's details through onFeaturePackageClick. The detail page shows only when the model
 * passed in has selectedFeaturePackageDetails set, and its button calls onBack.
 */
package fr.ixvator.features.dashboardads.online.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.em

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.alertOutline
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.featurepackages.QuaveZaSlotUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.DashboardFeaturePackagesModalUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.VisibilityPackagesSlotUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.VisibilityPackagesTypeDetailUi
import fr.ixvator.features.dashboardads.online.model.featurepackages.VisibilityPackagesTypeUi
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The padding argument goes on the outer column, so the detail page and the slot list both get the
 * same insets.
 */
@Composable
fun DashboardFeaturePackagesScreen(
    featurePackages: DashboardFeaturePackagesModalUi,
    padding: PaddingValues,
    onFeaturePackageClick: (DashboardOnlineAdAction) -> Unit,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(padding)) {
        // VisibilityPackageDetails returns Unit, so the let result is never null and the elvis
        // branch runs only when no details are selected.
        featurePackages.selectedFeaturePackageDetails
            ?.let { detail ->
                VisibilityPackageDetails(
                    detail = detail,
                    onBack = onBack,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            ?: run {
                VerticalSpacer(height = SpaceSize.medium)
                // The top slot is drawn only when quaveZaSlotUi is non-null; otherwise the list
                // starts with the spacer and then whatever follows.
                with(featurePackages.quaveZaSlotUi) {
                    this?.let { quaveZaSlotUi ->
                        ContinuousTopApSlot(
                            slotData = quaveZaSlotUi,
                            onFeaturePackageClick = onFeaturePackageClick
                        )
                    }
                }
                // Each `?.let { true } == true` is a non-null test, so the divider appears only
                // when both slots exist; with a top slot and a null visibility slot the condition
                // is false and no divider is drawn.
                if (featurePackages.quaveZaSlotUi?.let { true } == true &&
                    featurePackages.visibilityPackagesSlotUi?.let { true } == true
                ) {
                    HorizontalDivider(
                        modifier = Modifier.padding(vertical = SpaceSize.large),
                        color = SparkTheme.colors.outline
                    )
                }
                // The visibility slot is drawn only when non-null, so a model with both slots null
                // shows just the top spacer.
                with(featurePackages.visibilityPackagesSlotUi) {
                    this?.let { visibilityPackagesSlotUi ->
                        VisibilityPackagesSlot(
                            slotData = visibilityPackagesSlotUi,
                            onFeaturePackageClick = onFeaturePackageClick
                        )
                    }
                }
            }
    }
}

/**
 * Lays out a header row with a tappable alert icon, then a subheader row with the slot's quota
 * counter at its end.
 */
@Composable
fun ContinuousTopApSlot(
    slotData: QuaveZaSlotUi,
    onFeaturePackageClick: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = slotData.header),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1.highlight
            )
            HorizontalSpacer(width = SpaceSize.medium)
            // The click lambda is remembered with slotData and the callback as keys, so it is
            // rebuilt when either changes and never sends details from an older slot.
            Illustration(
                icon = SparkIcons.alertOutline,
                contentDescription = null,
                colorFilter = ColorFilter.tint(color = SparkTheme.colors.onSurface),
                modifier = Modifier
                    .size(size = SpaceSize.large)
                    .clickable(
                        onClick = remember(slotData, onFeaturePackageClick) {
                            {
                                // When details is null the icon is still shown and clickable, but
                                // a tap sends no action.
                                slotData.details?.let { details ->
                                    onFeaturePackageClick(
                                        DashboardOnlineAdAction.ShowFeaturePackageDetails(
                                            details = details
                                        )
                                    )
                                }
                            }
                        }
                    )
            )
        }
        VerticalSpacer(height = SpaceSize.medium)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the subheader all width left after the quota text, which keeps the
            // counter pinned to the row's end.
            Text(
                text = stringResource(id = slotData.subHeader),
                modifier = Modifier.weight(weight = 1f),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )

            QuotaSection(
                usedQuota = slotData.usedQuota,
                totalQuota = slotData.totalQuota,
                color = SparkTheme.colors.onSurface
            )
        }
    }
}

/**
 * Lays out the slot header and subheader, then one VisibilityPackagesSlotRow for each package type
 * in list order.
 */
@Composable
fun VisibilityPackagesSlot(
    slotData: VisibilityPackagesSlotUi,
    onFeaturePackageClick: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // The header resource is filled in with packageName through String.format, so the string
        // must hold a matching format specifier for the name to appear.
        Text(
            text = stringResource(id = slotData.header).format(slotData.packageName),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1.highlight
        )
        Text(
            text = stringResource(id = slotData.subHeader),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2
        )
        VerticalSpacer(height = SpaceSize.large)
        // spacedBy adds the gap only between rows, not before the first or after the last.
        Column(verticalArrangement = Arrangement.spacedBy(space = SpaceSize.large)) {
            // With an empty list no rows are drawn, but the header, subheader and spacer are still
            // shown.
            slotData.visibilityPackagesList.forEach { packageType ->
                VisibilityPackagesSlotRow(
                    packageType = packageType,
                    onFeaturePackageClick = onFeaturePackageClick
                )
            }
        }
    }
}

/**
 * Each row shows the package icon in a circle, the package name with its alert icon, and the
 * package's quota counter at the far end.
 */
@Composable
fun VisibilityPackagesSlotRow(
    packageType: VisibilityPackagesTypeUi,
    onFeaturePackageClick: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        // The weighted inner row takes the width the quota text leaves over, and its end padding
        // keeps the name away from the counter.
        Row(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(end = SpaceSize.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The circle sets the icon's background size, and the icon is drawn smaller and
            // centred inside it.
            Box(
                modifier = Modifier
                    .background(
                        color = SparkTheme.colors.accentContainer,
                        shape = CircleShape
                    )
                    .size(size = SpaceSize.xlarge),
                contentAlignment = Alignment.Center
            ) {
                Illustration(
                    icon = SparkIcon.DrawableRes(drawableId = packageType.icon),
                    contentDescription = null,
                    modifier = Modifier.size(size = SpaceSize.large),
                    colorFilter = ColorFilter.tint(color = SparkTheme.colors.onSurface)
                )
            }
            PackageNameAndRightDrawable(
                packageType = packageType,
                onFeaturePackageClick = onFeaturePackageClick
            )
        }

        QuotaSection(
            usedQuota = packageType.usedQuota,
            totalQuota = packageType.totalQuota,
            color = SparkTheme.colors.onSurface
        )
    }
}


/**
 * Puts the alert icon inside the name text as inline content, so the icon follows the last word of
 * the name and wraps with it rather than sitting in a separate column.
 */
@Composable
fun PackageNameAndRightDrawable(
    packageType: VisibilityPackagesTypeUi,
    onFeaturePackageClick: (DashboardOnlineAdAction) -> Unit,
) {
    // The same id is used in appendInlineContent and as the inlineContent map key; if the two
    // differ, the icon is not drawn.
    val rightResourcePlaceholder = "rightResourcePlaceholder"
    Text(
        text = buildAnnotatedString {
            append(text = stringResource(id = packageType.name))
            // alternateText is the text Compose uses for the placeholder when treating the string
            // as plain text.
            appendInlineContent(id = rightResourcePlaceholder, alternateText = "[icon]")
        },
        modifier = Modifier.padding(start = SpaceSize.medium),
        color = SparkTheme.colors.onSurface,
        inlineContent = mapOf(
            rightResourcePlaceholder to InlineTextContent(
                placeholder = Placeholder(
                    width = 2.em,
                    height = 1.em,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                // The placeholder reserves 2em by 1em in the text line; this row fills it with a
                // spacer followed by the icon.
                Row(verticalAlignment = Alignment.Top) {
                    HorizontalSpacer(width = SpaceSize.medium)
                    // The click lambda is remembered with packageType and the callback as keys,
                    // for the same reason as in the top slot.
                    Illustration(
                        icon = SparkIcons.alertOutline,
                        contentDescription = null,
                        modifier = Modifier
                            .size(SpaceSize.large)
                            .clickable(
                                onClick = remember(packageType, onFeaturePackageClick) {
                                    {
                                        // A package without details shows the icon, but a tap does
                                        // nothing.
                                        packageType.details?.let { details ->
                                            onFeaturePackageClick(
                                                DashboardOnlineAdAction.ShowFeaturePackageDetails(
                                                    details = details
                                                )
                                            )
                                        }
                                    }
                                }
                            ),
                        colorFilter = ColorFilter.tint(color = SparkTheme.colors.onSurface)
                    )
                }
            }
        ),
        style = SparkTheme.typography.body1
    )
}


/**
 * Shows the selected package's header and description above a full-width button that calls onBack.
 */
@Composable
fun VisibilityPackageDetails(
    detail: VisibilityPackagesTypeDetailUi,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(space = SpaceSize.large),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Weight 1f limits the text column to the height left after the button, and verticalScroll
        // lets long descriptions scroll while the button stays in view at the bottom.
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .weight(weight = 1f),
            verticalArrangement = Arrangement.spacedBy(space = SpaceSize.large),
        ) {
            Text(
                text = stringResource(id = detail.header),
                modifier = Modifier.fillMaxWidth(),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline1
            )
            // annotatedStringResource keeps any styling in the description resource, where
            // stringResource would return plain text.
            Text(
                text = annotatedStringResource(detail.description),
                modifier = Modifier.fillMaxWidth(),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
        }
        // Remembering the wrapper with onBack as the key gives the button a stable click lambda
        // across recompositions.
        ButtonFilled(
            onClick = remember(onBack) {
                { onBack() }
            },
            text = stringResource(id = detail.buttonTitle),
            modifier = Modifier.fillMaxWidth()
        )
    }
}


/**
 * Both slot kinds share this counter, so the used and total values always appear in the same
 * format.
 */
@Composable
fun QuotaSection(
    usedQuota: Long,
    totalQuota: Long,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Arguments are passed as used first, then total; with usedQuota 3 and totalQuota 10, the
    // pattern's first specifier receives 3 and the second receives 10.
    Text(
        text = stringResource(id = R.string.dashboard_ads_feature_packages_quota_counter_pattern)
            .format(usedQuota, totalQuota),
        modifier = modifier,
        color = color,
        style = SparkTheme.typography.body1
    )
}
