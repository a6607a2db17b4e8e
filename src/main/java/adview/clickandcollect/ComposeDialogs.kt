/*
 * Declares two shared content values and two composables. The first composable shows a dialog only
 * while its flag is true. The second lays out a fixed legend: a title above three rows, each
 * pairing a star-rating icon with a source title from string resources.
 */
package adview.clickandcollect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.ScreenContentLambda
import app.carousel.Spacings
import app.chat.SheetStateFactory
import app.notificationpreferences.ui.TextComponent
import app.ui.compose12.Icon2
import app.ui.dialog.DialogComposables
import app.ui.spacer.HorizontalSpacer
import ui.theme.AppTheme
import validatecode.ui.ComposableLambdaDispatcher

val primaryContent = ScreenContentLambda(23)

/**
 * Every call of showDismissableDialog passes this one value as the dialog body, so all those
 * dialogs render the same content.
 */
val secondaryContent = ComposableLambdaDispatcher(3)

/**
 * Visibility follows showDialog alone, so the dialog stays until the caller sets the flag to
 * false, normally inside onDismissRequest.
 */
@Composable
fun showDismissableDialog(onDismissRequest: () -> Unit, showDialog: Boolean) {
    // The sheet state is remembered whether or not the dialog is shown.
    val sheetState = SheetStateFactory.rememberSheetState(
        skipPartiallyExpanded = true,
    )
    // When false, nothing is emitted and any earlier dialog leaves composition, while the sheet
    // state remembered above is kept for the next showing.
    if (showDialog) {
        DialogComposables.AlertDialog(
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            content = secondaryContent,
        )
    }
}

@Composable
fun showIconButtons() {
    // The title and every row are separated by Spacings.sectionGap inside a 16 dp padding on all
    // sides.
    Column(
        modifier = Modifier.Companion
            .fillMaxWidth(1f)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(Spacings.sectionGap),
    ) {
        // The emphasized title style sets the heading apart from the body-styled row labels.
        TextComponent.Text(
            text = stringResource(R.string.click_and_collect_settings_shops_source_title),
            style = AppTheme.emphasized(AppTheme.LocalTypography.current.title),
        )
        // Solid star goes with the automatic title; the next two rows pair the partial star with
        // the partial title and the empty star with the manual title.
        Row(verticalAlignment = Alignment.Companion.CenterVertically) {
            // A null description marks the icon as decorative, so accessibility reads only the
            // label beside it.
            Icon2(icon = R.drawable.ic_star_rating_solid, contentDescription = null)
            HorizontalSpacer(8.dp)
            TextComponent.Text(
                text = stringResource(R.string.click_and_collect_settings_shops_source_automatic_title),
                style = AppTheme.LocalTypography.current.body,
            )
        }
        Row(verticalAlignment = Alignment.Companion.CenterVertically) {
            Icon2(icon = R.drawable.ic_star_rating_partial, contentDescription = null)
            HorizontalSpacer(8.dp)
            TextComponent.Text(
                text = stringResource(R.string.click_and_collect_settings_shops_source_partial_title),
                style = AppTheme.LocalTypography.current.body,
            )
        }
        Row(verticalAlignment = Alignment.Companion.CenterVertically) {
            Icon2(icon = R.drawable.ic_star_rating_empty, contentDescription = null)
            HorizontalSpacer(8.dp)
            TextComponent.Text(
                text = stringResource(R.string.click_and_collect_settings_shops_source_manual_title),
                style = AppTheme.LocalTypography.current.body,
            )
        }
    }
}
