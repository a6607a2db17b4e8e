/*
 * Composable building blocks for the IBAN management screen. renderIbanState picks one of them
 * from the current IbanState and passes the caller's callbacks and values straight through. Every
 * block except infoStateText wraps its content in a ContentSurface with its own header. No state
 * is held here: the IBAN text, the enabled flag and every action are hoisted to the caller.
 */
package app.iban.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.ContentSurface
import designsystem.TitleSubtitleHeader
import ibanactions.CodeMarker
import features.lbc.DeleteEditAction
import app.paymentmethods.state.AlreadyHasIban
import ibanstate.Checking
import ibanstate.Editing
import ibanstate.ErrorState
import ibanstate.Failed
import app.paymentmethods.state.IbanDetailState
import app.paymentmethods.state.IbanState
import ibanstate.NoIban
import ibanstate.RetryState
import ibanstate.Unknown
import ibanstate.WarningState
import resources.StringResources
import ui.theme.AppThemeProvider
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal
import com.fenlelia.spark.components.text.Text
/**
 * Shows a fixed header with the localized IBAN title and manage subtitle, and passes the marker
 * through unchanged.
 */
@Composable
fun showBanner(marker: CodeMarker){
    TitleSubtitleHeader(
        title = StringResources.string(R.string.iban),
        subtitle = StringResources.string(R.string.manage_iban),
        marker = marker
    )
}

/**
 * The text value and its change handler are hoisted, so the caller must write each change back
 * into iban for the field to update.
 */
@Composable
fun ibanTextField(
    iban: String,
    onIbanChange: (String) -> Unit,
    onValidateIban: () -> Unit,
    enabled: Boolean,
){
    ContentSurface(
        title = { EditIbanHeader() },
        content = {
            IbanInput(
                iban = iban,
                onIbanChange = onIbanChange,
                onValidateIban = onValidateIban,
                enabled = enabled
            )
        }
    )
}

/**
 * The detail state may be null and goes to AddIbanContent as is.
 */
@Composable
fun addIbanButton(
    onAddIban: () -> Unit,
    detailState: IbanDetailState?,
    modifier: Modifier = Modifier,
){
    ContentSurface(
        title = { AddIbanHeader() },
        modifier = modifier,
        content = {
            AddIbanContent(
                detailState = detailState,
                onAddIban = onAddIban
            )
        }
    )
}

/**
 * The retry button calls onRetry directly, with no state of its own.
 */
@Composable
fun retryContent(
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    ContentSurface(
        title = { RetryHeader() },
        modifier = modifier,
        content = { RetryButton(onClick = onRetry) }
    )
}

/**
 * Takes no inputs, so it always renders the same warning header and content.
 */
@Composable
fun warningIcon() = ContentSurface(
    title = { WarningHeader() },
    content = { WarningContent() }
)

/**
 * Takes no inputs, so it always renders the same error header and content.
 */
@Composable
fun errorIcon() = ContentSurface(
    title = { ErrorHeader() },
    content = { ErrorContent() }
)

@Composable
fun infoStateText(infoState: IbanDetailState) {

    // The padding comes after background, so the info colour and small theme shape cover the 8dp
    // inset as well.
    val textModifier = Modifier
        .fillMaxWidth()
        .background(
            ThemeColorsLocal.current.infoBackground(),
            AppThemeProvider.LocalShapes.current.small
        )
        .padding(8.dp)

    // This `when` is used as a value and has no else branch, so it compiles only while Checking,
    // Unknown and Failed cover every IbanDetailState.
    val text = when (infoState) {
        Checking -> StringResources.string(R.string.iban_checking)
        Unknown -> StringResources.string(R.string.iban_state_unknown)
        Failed -> StringResources.string(R.string.iban_validation_failed)
    }

    Text(
        text = text,
        modifier = textModifier,
        style = AppTypography.fontFamilies.current.body
    )

}

@Composable
fun ibanListItem(
    action: DeleteEditAction,
    iban: String,
    detailState: IbanDetailState?,
){

    ContentSurface(
        title = { IbanHeader(action = action) },
        content = {
            IbanDetails(
                iban = iban,
                detailState = detailState
            )
        }
    )

}

/**
 * A null state, or any state not listed, falls to else and renders nothing. AlreadyHasIban is
 * matched by type, so its ibanFootprint can be read and shown. Each callback is used only by the
 * branch that needs it.
 */
@Composable
fun renderIbanState(
    state: IbanState?,
    detailState: IbanDetailState?,
    onDeleteIban: () -> Unit,
    onEditIban: () -> Unit,
    iban: String,
    onIbanChange: (String) -> Unit,
    onValidateIban: () -> Unit,
    enabled: Boolean,
    onAddIban: () -> Unit,
    onRetry: () -> Unit,
) = when(state) {

    NoIban -> addIbanButton(
        onAddIban = onAddIban,
        detailState = detailState
    )

    is AlreadyHasIban -> ibanListItem(
        action = DeleteEditAction(
            onDelete = onDeleteIban,
            onEdit = onEditIban
        ),
        iban = state.ibanFootprint,
        detailState = detailState
    )

    // The lambda only forwards to onRetry, so it behaves the same as passing onRetry directly.
    RetryState -> retryContent(
        onRetry = { onRetry() }
    )

    WarningState -> warningIcon()

    ErrorState -> errorIcon()

    // The field's text and enabled flag come from the parameters, not from the Editing state.
    Editing -> ibanTextField(
        iban = iban,
        onIbanChange = onIbanChange,
        onValidateIban = onValidateIban,
        enabled = enabled,
    )

    else -> Unit

}
