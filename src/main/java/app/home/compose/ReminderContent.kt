/*
 * Renders the home-screen tax-ID reminder. ReminderSection chooses between a neutral status card
 * (ReminderTitle) and ReminderPopupCard. ReminderPopupCard colours its surface by stage and shares
 * one popup flag with ReminderLambda, which sets the flag from its link. While the flag is true,
 * the card reports the popup through onInfoPopupShown and shows TaxIdIntroDialog, whose InfoCard
 * button launches the form for the same stage. DefaultHeader is a standalone card in the warning
 * colour.
 */
package app.home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dac7.ReminderStage
import app.form.FormLauncher
import app.notificationpreferences.ui.TextComponent
import app.ui.buttons.AppButton
import app.ui.dialog.DialogHost
import app.ui.image.ResourceImage
import app.ui4.BackHandlerEffect
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.surface.AppSurface
import app.ui.text.ResourceText
import ui.theme.AppTypography
import ui.theme.ThemeColors
import ui.theme.ThemeShapes

/**
 * Fixed, centred intro layout whose only interaction is the button, which calls onAddTaxClicked;
 * the caller must pass a modifier because this parameter has no default.
 */
@Composable
fun InfoCard(
    onAddTaxClicked: () -> Unit,
    modifier: Modifier
) {
    Column(modifier) {
        VerticalSpacer(24.dp)
        ResourceImage(
            2131231152,
            null,
            Modifier.align(Alignment.CenterHorizontally)
        )
        VerticalSpacer(24.dp)
        TextComponent(
            text = stringResource(2132085087),
            style = AppTypography.current.title
        )
        VerticalSpacer(16.dp)
        ResourceText(
            2132085086,
            style = AppTypography.current.body
        )
        VerticalSpacer(24.dp)
        AppButton(
            onClick = onAddTaxClicked,
            text = stringResource(2132085085),
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(24.dp)
    }
}

@Composable
fun ReminderSection(
    status: ReminderStage,
    showStatusOnly: Boolean,
    formLauncher: FormLauncher,
    onInfoPopupShown: () -> Unit,
    modifier: Modifier
) {
    // Either a plain status card, or the full reminder with its call to action.
    if (showStatusOnly) {
        ReminderTitle(status, modifier)
    } else {
        ReminderPopupCard(
            status,
            formLauncher,
            onInfoPopupShown,
            modifier
        )
    }
}

@Composable
fun ReminderPopupCard(
    reminderType: ReminderStage,
    formLauncher: FormLauncher,
    onInfoPopupShown: () -> Unit,
    modifier: Modifier
) {
    // The flag is remembered so it survives recomposition. ReminderLambda's link sets it to true,
    // and the dialog's onClose sets it back to false.
    val showPopup = remember { mutableStateOf(false) }
    // Only the two blocked stages get the error colour; for example, FIRST_REMINDER falls through
    // to transactionWarning. The same colour is passed to ReminderLambda so its text and icon
    // contrast with this surface.
    val bgColor = if (reminderType == ReminderStage.WITHDRAW_BLOCKED || reminderType == ReminderStage.PAYMENT_BLOCKED) {
        ThemeColors.current.error
    } else {
        ThemeColors.current.transactionWarning
    }
    AppSurface(
        modifier = modifier,
        shape = ThemeShapes.current.card,
        color = bgColor
    ) {
        ReminderLambda(bgColor, reminderType, formLauncher, showPopup).Content()
    }
    if (showPopup.value) {
        // The effect key is Unit, so it runs once each time the popup enters composition: closing
        // and reopening fires onInfoPopupShown again, but recompositions while it stays open do
        // not.
        LaunchedEffect(Unit) { onInfoPopupShown() }
        // The dialog's button launches the form with this card's stage and does not change
        // showPopup.
        TaxIdIntroDialog(
            onClose = { showPopup.value = false },
            onIntroduceTaxId = { formLauncher.launch(reminderType) }
        )
    }
}

@Composable
fun TaxIdIntroDialog(
    onClose: () -> Unit,
    onIntroduceTaxId: () -> Unit,
    modifier: Modifier = Modifier
) {
    DialogHost(
        onDismissRequest = onClose,
        modifier = modifier
    ) {
        InfoCard(onIntroduceTaxId, Modifier)
    }
    // Back presses and dismiss requests both end in the same onClose, so either way the caller's
    // state is cleared.
    BackHandlerEffect { onClose() }
}

@Composable
fun DefaultHeader(
    modifier: Modifier = Modifier
) {
    AppSurface(
        modifier = modifier,
        shape = ThemeShapes.current.card,
        color = ThemeColors.current.transactionWarning
    ) {
        DefaultHeaderContent()
    }
}

/**
 * The surface colours here are fixed and do not depend on the stage; reminderType only selects
 * what ReminderTitleContent shows.
 */
@Composable
fun ReminderTitle(
    reminderType: ReminderStage,
    modifier: Modifier
) {
    val shape = ThemeShapes.current.card
    AppSurface(
        modifier = modifier,
        shape = shape,
        color = ThemeColors.current.boxFillBackground,
        contentColor = ThemeColors.current.primaryText
    ) {
        ReminderTitleContent(reminderType)
    }
}
