/*
 * Renders the IBAN section of a payment-methods screen as Compose UI. IbanCard reads an IbanState
 * and picks one card variant. Each variant is wrapped in PaymentMethodsCard with an
 * IbanCardHeader. Nothing is held here: the typed IBAN, its validity and every click handler come
 * from the caller. An optional InfoState adds a banner through IbanLabel. In the no-IBAN card,
 * that InfoState can also disable the add button.
 */
package fr.ixvator.ixbevel.ui.iban

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.iban.IxbeVelViewModel.IbanState
import fr.ixvator.ixbevel.iban.IxbeVelViewModel.InfoState
import fr.ixvator.ixbevel.ui.HeaderAction
import fr.ixvator.ixbevel.ui.PaymentMethodsCard
import fr.ixvator.ixbevel.utils.formatIban
import fr.ixvator.libraries.compose.theme.PreviewTheme

@Composable
fun IbanCard(
    state: IbanState?,
    infoState: InfoState?,
    onDeleteIban: () -> Unit,
    onEditIban: () -> Unit,
    iban: String,
    onIbanChange: (String) -> Unit,
    onValidateIban: () -> Unit,
    isValidIban: Boolean,
    onAddIban: () -> Unit,
    onRetry: () -> Unit,
) {
    // A null state reaches the else branch, so no card is drawn at all.
    when (state) {
        IbanState.NoSavedIban -> NoSavedIbanCard(onAddIban = onAddIban, infoState = infoState)
        is IbanState.AlreadyHasIban -> SavedIbanCard(
            HeaderAction.DeleteEdit(onDelete = onDeleteIban, onEdit = onEditIban),
            state.ibanFootprint,
            infoState
        )

        IbanState.Loading -> IbanCardLoading()
        // The retry callback is wrapped in a new lambda here, which calls through to onRetry
        // unchanged.
        IbanState.Error -> IbanError(onRetry = { onRetry() })
        IbanState.NotEligible -> IbanNotEligible()
        // Only this branch uses iban, onIbanChange, onValidateIban and isValidIban. The other
        // states ignore those parameters.
        IbanState.ValidateIban -> ValidateIbanCard(iban, onIbanChange, onValidateIban, isValidIban)
        else -> {}
    }
}

@Composable
fun NoSavedIbanCard(onAddIban: () -> Unit, infoState: InfoState?, modifier: Modifier = Modifier) {
    // The header gets HeaderAction.None, so no delete or edit actions show until an IBAN is saved.
    PaymentMethodsCard(header = { IbanCardHeader(HeaderAction.None) }, modifier = modifier) {
        if (infoState != null) {
            IbanLabel(infoState)
            VerticalSpacer(16.dp)
        }
        // The button is enabled when infoState is null or AddIbanSuccess. It is disabled for
        // IbanFetchingError and EscrowAccountSuspended, so a failed fetch or suspended account
        // blocks adding.
        ButtonFilled(
            onClick = onAddIban,
            text = stringResource(id = R.string.account_payment_methods_add_iban_code_title),
            intent = ButtonIntent.Main,
            size = ButtonSize.Medium,
            modifier = Modifier.fillMaxWidth(),
            enabled = infoState !is InfoState.IbanFetchingError && infoState !is InfoState.EscrowAccountSuspended
        )
    }
}

@Composable
fun IbanLabel(infoState: InfoState) {
    // This when is used as an expression and has no else branch, so it must cover every InfoState
    // case. Any new InfoState needs a string branch here before this compiles.
    Text(
        text = when (infoState) {
            InfoState.IbanFetchingError -> stringResource(id = R.string.account_payment_methods_fetch_iban_error)
            InfoState.EscrowAccountSuspended -> stringResource(id = R.string.account_payment_methods_suspended_account_error)
            InfoState.AddIbanSuccess -> stringResource(id = R.string.account_payment_methods_validate_iban_ok)
        },
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = SparkTheme.colors.neutralContainer,
                shape = SparkTheme.shapes.small
            )
            .padding(8.dp),
        style = SparkTheme.typography.body1
    )
}

@Composable
fun ValidateIbanCard(
    iban: String,
    onIbanChange: (String) -> Unit,
    onValidateIban: () -> Unit,
    isValidIban: Boolean
) {
    PaymentMethodsCard(header = { IbanCardHeader(HeaderAction.None) }) {
        VerticalSpacer(8.dp)
        // The field is controlled. Typed text goes only to onIbanChange and appears once the
        // caller passes back an updated iban.
        TextField(
            label = stringResource(id = R.string.account_payment_methods_validate_iban_hint),
            value = iban,
            modifier = Modifier.fillMaxWidth(),
            onValueChange = onIbanChange
        )
        VerticalSpacer(24.dp)
        // Validity is decided by the caller. With isValidIban false the button stays disabled, so
        // onValidateIban cannot fire.
        ButtonFilled(
            text = stringResource(id = R.string.account_payment_methods_validate_iban_button),
            intent = ButtonIntent.Main,
            modifier = Modifier.fillMaxWidth(),
            enabled = isValidIban, onClick = onValidateIban
        )
    }
}

@Composable
fun SavedIbanCard(action: HeaderAction.DeleteEdit, ibanNumber: String, infoState: InfoState?) {
    // Only this variant passes a DeleteEdit action to the header, exposing onDeleteIban and
    // onEditIban.
    PaymentMethodsCard(header = { IbanCardHeader(action) }) {
        if (infoState != null) {
            IbanLabel(infoState)
            VerticalSpacer(16.dp)
        }
        // ibanNumber is state.ibanFootprint from IbanCard, and it is shown after passing through
        // formatIban.
        Text(
            text = ibanNumber.formatIban(),
            modifier = Modifier.fillMaxWidth(),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1.highlight
        )
    }
}

@Composable
fun IbanCardLoading() {
    PaymentMethodsCard(header = { IbanCardHeader(HeaderAction.None) }) {
        // The loading variant keeps the same header as the other states, so only the card body
        // changes while loading.
        IxbeVelLoading()
    }
}

@Composable
fun IbanNotEligible() {
    PaymentMethodsCard(header = { IbanCardHeader(HeaderAction.None) }) {
        IxbeVelNotEligible()
    }
}

@Composable
fun IbanError(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    PaymentMethodsCard(header = { IbanCardHeader(HeaderAction.None) }, modifier = modifier) {
        Text(
            text = stringResource(id = R.string.account_payment_methods_update_iban_technical_exception),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.body1
        )
        VerticalSpacer(16.dp)
        // The retry button is always enabled, so the user can retry any number of times.
        ButtonFilled(
            text = stringResource(id = R.string.account_payment_methods_iban_error_action_retry),
            intent = ButtonIntent.Main,
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            onClick = onRetry
        )
    }
}

@Preview
@Composable
fun EWalletPreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam
) {
    PreviewTheme(param) {
        // The unnamed arguments fill the remaining parameters in order: iban "", onIbanChange,
        // onValidateIban, isValidIban false, onAddIban, onRetry. The preview therefore shows an
        // empty field and a disabled button. InfoState.AddIbanSuccess is not drawn, because
        // ValidateIbanCard takes no infoState.
        IbanCard(
            state = IbanState.ValidateIban,
            infoState = InfoState.AddIbanSuccess,
            onDeleteIban = {},
            onEditIban = {},
            "",
            {},
            {},
            false,
            {},
            {}
        )
    }
}
