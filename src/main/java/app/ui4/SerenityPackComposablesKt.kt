/*
 * Builds the consumption and serenity-pack UI pieces. A header row lines up an icon, a fixed
 * spacer and the text. A themed, bordered card renders the feature's content items. A dialog is
 * replaced by a full-screen loader while loading. A form-state extension copies the state with new
 * values keyed by item id.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feedback.ui.ComposableContent
import app.form.FormItem
import app.notificationpreferences.ui.TextComponent
import app.ui.support.Card
import app.ui.support.cardColors
import app.ui.theme.AppShapesProvider
import ui.theme.AppThemeProvider
import com.google.android.gms.internal.measurement.B1_2
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi
import jobapplication.FormState2

@Composable
fun ConsumptionsHeader(modifier: Modifier = Modifier, text: String) {
    // Vertical centering keeps the icon and the text aligned even when their heights differ.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(
            IconProvider.consumptionsIcon(),
            null,
            tint = AppThemeProvider.current.iconColor,
            size = IconSize.Small,
        )
        HorizontalSpacer(space = Dimens.iconTextSpacing)
        TextComponent(text = text)
    }
}

@Composable
fun ConsumptionsFeatureContent(
    consumptionsFeatureUi: ConsumptionsFeatureUi,
    modifier: Modifier = Modifier
) {
    // The shape, container colour and 1 dp border colour all come from the current theme
    // providers, so the card follows theme changes without extra parameters.
    Card(
        modifier = modifier,
        shape = AppShapesProvider.current.cardShape,
        colors = cardColors(containerColor = AppThemeProvider.current.containerColor),
        border = BorderStroke(1.dp, AppThemeProvider.current.borderColor),
    ) {
        // Only the feature's content list is rendered. Other fields of consumptionsFeatureUi are
        // not used here.
        ComposableContent(items = consumptionsFeatureUi.content)
    }
}

@Composable
fun SerenityPackDialog(
    isLoading: Boolean,
    isDismissible: Boolean,
    onCloseClick: () -> Unit,
    onAcceptSerenityPackClick: () -> Unit,
    onRefuseSerenityPackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // While loading, only the loader is composed and no dialog exists, so none of the three
    // callbacks can fire until isLoading turns false.
    if (isLoading) {
        ComposeHost.FullScreenLoader()
    } else {
        // onDismissRequest is wired to onCloseClick, which is separate from the refuse callback.
        // isDismissible reaches only the text composable, not the dismiss handling here.
        DialogHost(
            onDismissRequest = onCloseClick,
            modifier = modifier,
            dismissButton = { RefuseSerenityPackButton(onClick = onRefuseSerenityPackClick) },
            confirmButton = { AcceptSerenityPackButton(onClick = onAcceptSerenityPackClick) },
            text = { SerenityPackDialogText(isDismissible = isDismissible) },
        )
    }
}

// Re-keys the given values by item id before storing them in the state.
fun FormState2.withItemValues(values: Map<FormItem, Any?>): FormState2 =
    copy(itemValues = values.mapKeys { it.key.id })
