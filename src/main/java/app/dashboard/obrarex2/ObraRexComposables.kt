/*
 * Renders pieces of a pro ads dashboard: an eligibility dialog, a status toggle row, action
 * buttons, an ad card and an empty state. Each composable holds no state and reads everything from
 * its parameters, mostly a BeldeVikAdsUi and its eligibility. User input leaves only through the
 * onAction callback as a NavigationAction that carries the ad or list id. AdSection picks between
 * ToggleRow and InactiveStatus from the eligibility subtype, and ProAdCard places
 * ProAdActionButtons inside its action bar.
 */
package app.dashboard.obrarex2

import adoptions.status.BeldeVikAdsUi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import app.carousel.Dimens
import app.images.toImageModel
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.PrimaryButton
import app.ui.lambdas.SecondaryButton
import dashboard.obrarex.ui.ProDallaNixBar
import dashboard.obrarex.ui.ProAdStatusHeader
import dashboard.obrarex.ui.ProAdSummary
import dashboard.obrarex.ui.ProAdThumbnail
import eligibility.EligibilityState
import eligibility.EligibleExpiringSoonState
import eligibility.EligibleNoPhotoState
import eligibility.EligibleNoStockState
import eligibility.EligibleState
import eligibility.EligibleWithTopDraneRa
import eligibility.NotEligibleState
import fr.ixvator.features.dashboardproads.ui.base.model.BeldeVikAdsStatus
import fr.ixvator.features.dashboardproads.ui.details.NavigationAction
import ui.components.Switch
import ui.components.resolve
import ui.designsystem.Icon
import ui.designsystem.IconButton
import com.fenlelia.spark.components.text.Text
import ui.icons.closeIcon
import ui.icons.inactiveIcon
import ui.images.ResourceImage
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import ui.res.resString
import ui.switches.SwitchColors
import ui.switches.SwitchSize
import ui.theme.LocalAppTypography
import ui.theme.LocalThemeColors
import ui.theme.disabledColor
import ui.theme.emphasized
import ui.theme.mutedColor

/**
 * Dialog content showing the label and reason of the current [EligibilityState],
 * with an action button when the state is active.
 */
@Composable
fun ListActionsDialog(
    listId: String,
    state: EligibilityState,
    onAction: (NavigationAction) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(Dimens.medium),
    ) {
        Text(
            text = state.label.resolve(),
            modifier = Modifier.fillMaxWidth(),
            color = LocalThemeColors.current.onSurface,
            style = LocalAppTypography.current.titleLarge,
        )
        VerticalSpacer(Dimens.medium)
        Text(
            text = state.reason.resolve(),
            modifier = Modifier.fillMaxWidth(),
            color = LocalThemeColors.current.onSurface,
            style = LocalAppTypography.current.bodyMedium,
        )
        // Only active states get the button. Its click first calls onDismissRequest and then sends
        // OnListAction with listId, so the dialog is asked to close before the action goes out.
        if (state.isActive()) {
            VerticalSpacer(Dimens.medium)
            PrimaryButton(
                onClick = {
                    onDismissRequest()
                    onAction(NavigationAction.OnListAction(listId))
                },
                text = resString(R.string.obrarex2_action_pause),
                modifier = Modifier.fillMaxWidth(),
                style = ButtonIntent.Main,
            )
        }
    }
}

/** Greyed-out status label with an icon, shown when the status cannot be toggled. */
@Composable
fun RowScope.InactiveStatus() {
    // The weight of 1f gives the label all the width the icon leaves free, which pushes the icon
    // to the row's end.
    Text(
        text = resString(2132085255),
        modifier = Modifier.padding(top = Dimens.small).weight(1f),
        color = disabledColor(LocalThemeColors.current.onSurface),
        style = emphasized(LocalAppTypography.current.labelMedium),
    )
    // The icon is decorative and has no content description. Its muted tint differs from the
    // disabled colour of the label.
    Icon(
        icon = inactiveIcon(),
        contentDescription = null,
        tint = mutedColor(LocalThemeColors.current.onSurface),
    )
}

/**
 * Icon-only button that passes each tap to onClose. The close icon carries no content description.
 */
@Composable
fun CloseButton(onClose: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClose, modifier = modifier) {
        Icon(icon = closeIcon(), contentDescription = null)
    }
}

/**
 * Status row of one ad. While enabled, a tap anywhere on the row sends OnStatusToggleClicked with
 * the ad.
 */
@Composable
fun AdSection(
    proAd: BeldeVikAdsUi,
    onAction: (NavigationAction) -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier,
) {
    // Kept in a local val so the is checks below can smart-cast it.
    val state = proAd.eligibility
    // Nothing is shown for ads that are not eligible.
    if (state is NotEligibleState) {
        return
    }
    // With enabled false the row ignores taps, and the same flag greys the toggle label.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = { onAction(NavigationAction.OnStatusToggleClicked(proAd)) }),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The NotEligibleState branch is never reached because of the early return above.
        when (state) {
            is EligibleState -> ToggleRow(checked = state.isEnabled, enabled = enabled)
            is EligibleNoPhotoState,
            is EligibleNoStockState,
            is EligibleWithTopDraneRa,
            is EligibleExpiringSoonState -> {
                // For example, an EligibleNoPhotoState whose canToggleStatus is false shows
                // InactiveStatus. The row around it stays clickable when enabled is true.
                if (state.canToggleStatus()) {
                    // These states always show the switch as on, whatever their own values.
                    ToggleRow(checked = true, enabled = enabled)
                } else {
                    InactiveStatus()
                }
            }
            is NotEligibleState -> Unit
        }
    }
}

/**
 * Label plus switch. The switch has no onCheckedChange, so it only displays checked, and taps are
 * handled by the enclosing clickable row.
 */
@Composable
fun RowScope.ToggleRow(checked: Boolean, enabled: Boolean) {
    val textColor = if (enabled) {
        LocalThemeColors.current.onSurface
    } else {
        disabledColor(LocalThemeColors.current.onSurface)
    }
    Text(
        text = resString(2132085254),
        modifier = Modifier.weight(1f),
        color = textColor,
        style = emphasized(LocalAppTypography.current.labelMedium),
    )
    // The switch's enabled state follows the same flag as the label colour.
    Switch(
        checked = checked,
        onCheckedChange = null,
        enabled = enabled,
        size = SwitchSize.Basic,
        colors = SwitchColors(),
    )
}

/**
 * Centred illustration and message that fill all available space when there are no ads to list.
 */
@Composable
fun EmptyObraRexContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ContentScale.Inside only scales the image down to fit within the padded width and never
        // enlarges it.
        ResourceImage(
            resId = 2131231160,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.large),
            contentScale = ContentScale.Inside,
        )
        VerticalSpacer(Dimens.large)
        Text(
            text = resString(2132085289),
            color = LocalThemeColors.current.onSurface,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.bodyLarge,
        )
    }
}

/**
 * Both buttons use a weight of 1f, so they split the row evenly. Without the secondary one, the
 * primary takes the full width.
 */
@Composable
fun RowScope.ProAdActionButtons(
    proAd: BeldeVikAdsUi,
    showSecondaryAction: Boolean,
    onAction: (NavigationAction) -> Unit,
) {
    // The spacer is added only together with the secondary button, so a lone primary button has no
    // leading gap.
    if (showSecondaryAction) {
        SecondaryButton(
            onClick = { onAction(NavigationAction.OnSecondaryActionClicked(proAd)) },
            text = resString(2132085220),
            modifier = Modifier.weight(1f),
            enabled = !proAd.isProcessing,
        )
        HorizontalSpacer(Dimens.medium)
    }
    PrimaryButton(
        onClick = { onAction(NavigationAction.OnPrimaryActionClicked(proAd)) },
        text = resString(2132085216),
        modifier = Modifier.weight(1f),
        enabled = !proAd.isProcessing,
    )
}

/**
 * Adds three children to the caller's Column: a thumbnail and header row, the action bar, and an
 * optional summary. The modifier applies only to the first row.
 */
@Composable
fun ColumnScope.ProAdCard(
    proAd: BeldeVikAdsUi,
    showSecondaryAction: Boolean,
    onAction: (NavigationAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        val info = proAd.info
        ProAdThumbnail(title = info.title, image = toImageModel(info.image))
        HorizontalSpacer(Dimens.medium)
        // The header always receives ACTIVE as its status, whatever the ad's eligibility.
        ProAdStatusHeader(proAd = proAd, status = BeldeVikAdsStatus.ACTIVE, onAction = onAction)
    }
    ProDallaNixBar {
        ProAdActionButtons(proAd, showSecondaryAction, onAction)
    }
    // The summary is left out when proAd.summary is null.
    proAd.summary?.let { ProAdSummary(it) }
}
