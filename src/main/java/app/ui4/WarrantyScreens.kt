/*
 * Builds the Compose screens for an online ad's action list and for a warranty offer. Each
 * clickable row is drawn by InfoBanner, which tints its icon and text through the content colour.
 * AdInfoContent wraps the ad in an action and hands it to the caller's callback. The warranty
 * bottom sheet shows content from elsewhere and routes the pay, ignore, close and learn-more
 * callbacks out. The last function builds a pointer-input modifier from a handler and a tracker
 * that share the same timeout, target and scope.
 */
package app.ui4

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ad.dialogs.DashboardOnlineAdUi
import app.dashboard.OnlineAdInfoActionUi
import app.ui.components.icon.AppIcon
import com.fenlelia.spark.components.icons.IconSize
import app.ui.components.sheet.AppBottomSheet
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.icons.BookingAttendeesModel
import app.ui.icons.catalog.deleteIcon
import app.ui.icons.catalog.editIcon
import app.ui.icons.catalog.pauseIcon
import app.ui.icons.catalog.playIcon
import app.ui.icons.catalog.protectionIcon
import app.ui.icons.catalog.refundIcon
import app.ui.input.PointerHandler
import app.ui.input.PointerTarget
import app.ui.input.gesture.PointerScopeState
import app.ui.input.gesture.handlePointerInput
import app.ui.input.tracking.PointerTracker
import ui.theme.ThemeColorsLocal
import app.ui.theme.ThemeShapesLocal
import app.ui.theme.ThemeTypographyLocal
import app.ui.theme.disabled
import app.warranty.OptionalServiceUi
import app.warranty.WarrantyContent
import app.warranty.WarrantyIgnoreButton
import app.warranty.WarrantyPayButton
import fr.ixvator.core.Price
import fr.ixvator.features.dalbevia.ui.warranty.WarrantyState

@Composable
fun InfoBanner(model: BookingAttendeesModel, @StringRes titleRes: Int, onClick: () -> Unit, enabled: Boolean = true) {
    // Despite its name, this colour becomes the content colour, so when disabled both the icon and
    // the text are drawn dimmed.
    val backgroundColor = if (enabled) ThemeColorsLocal.current.onSurface else ThemeColorsLocal.current.onSurface.disabled()
    // Providing LocalContentColor here lets AppIcon and Text pick up the tint without being passed
    // a colour.
    CompositionLocalProvider(LocalContentColor provides backgroundColor) {
        Row(
            modifier = Modifier.clickable(enabled = enabled, onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null description leaves the icon unannounced, so the text that follows carries the
            // label.
            AppIcon(icon = model, contentDescription = null)
            Text(text = stringResource(titleRes))
        }
    }
}

@Composable
fun AdInfoContent(adInfo: DashboardOnlineAdUi, onAction: (OnlineAdInfoActionUi) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Editing is blocked while the ad is paused, which dims the row and turns off its click.
        InfoBanner(
            model = editIcon,
            titleRes = 2132085161,
            onClick = { onAction(OnlineAdInfoActionUi.Edit(adInfo)) },
            enabled = !adInfo.status.isPaused,
        )
        // One row switches between resume and pause, choosing both its icon and its title from the
        // current paused state.
        InfoBanner(
            model = if (adInfo.status.isPaused) playIcon else pauseIcon,
            titleRes = if (adInfo.status.isPaused) 2132085164 else 2132085162,
            onClick = { onAction(OnlineAdInfoActionUi.TogglePause(adInfo)) },
        )
        // Delete stays enabled whatever the ad's status.
        InfoBanner(
            model = deleteIcon,
            titleRes = 2132085097,
            onClick = { onAction(OnlineAdInfoActionUi.Delete(adInfo)) },
        )
    }
}

@Composable
fun SectionHeader(@StringRes titleRes: Int, icon: BookingAttendeesModel) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AppIcon(
            icon = icon,
            contentDescription = null,
            tint = ThemeColorsLocal.current.iconTint,
            size = IconSize.Small,
        )
        HorizontalSpacer(8.dp)
        Text(text = stringResource(titleRes), style = ThemeTypographyLocal.current.body)
    }
}

@Composable
fun WarrantyInfoSection() {
    // The background is applied before padding, so the coloured, rounded area includes the 16dp
    // inset around the headers.
    Column(
        modifier = Modifier
            .background(ThemeColorsLocal.current.surfaceVariant, ThemeShapesLocal.current.medium)
            .fillMaxWidth()
            .padding(16.dp),
    ) {
        // The first header builds its icon model inline from a resource id, while the other two
        // use prepared catalog icons.
        SectionHeader(2132088256, BookingAttendeesModel(2131231221))
        VerticalSpacer(16.dp)
        SectionHeader(2132088250, protectionIcon)
        VerticalSpacer(16.dp)
        SectionHeader(2132088254, refundIcon)
    }
}

@Composable
fun WarrantyBottomSheet(
    state: WarrantyState?,
    price: Price?,
    onWarrantySelected: (OptionalServiceUi?) -> Unit,
    onPayClicked: () -> Unit,
    onClose: () -> Unit,
    onIgnoreClicked: () -> Unit,
    onKnowMoreClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Dismissing the sheet calls onClose, which is kept separate from onIgnoreClicked on the
    // secondary button.
    AppBottomSheet(
        onDismissRequest = onClose,
        modifier = modifier,
        primaryButton = { WarrantyPayButton(onClick = onPayClicked) },
        secondaryButton = { WarrantyIgnoreButton(onClick = onIgnoreClicked) },
    ) {
        // The state and price may be null and are passed on unchanged, so the content decides how
        // to show them.
        WarrantyContent(state, price, onWarrantySelected, onKnowMoreClicked)
    }
}

fun pointerInputModifier(
    timeoutMillis: Long,
    density: PointerTarget,
    scope: PointerScopeState
): Modifier {
    // The handler and the tracker receive identical timeout, target and scope values, so both see
    // the same configuration.
    val handler = PointerHandler(timeoutMillis, density, scope)
    val tracker = PointerTracker().apply {
        this.density = density
        this.scope = scope
        this.timeoutMillis = timeoutMillis
        // The tracker's offset starts at zero for each new modifier.
        offset = 0L
    }
    // The tracker and handler are the keys of pointerInput, so the input block restarts whenever
    // either one no longer equals the previous key.
    return Modifier.pointerInput(tracker, handler) { handlePointerInput(tracker, handler) }
}
