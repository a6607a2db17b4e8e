/*
 * Renders the account payment-method screen, with a saved credit card section above an IBAN
 * section, both fed by LiveData from the view model. User actions in either section go to the view
 * model as method references. The view model then updates its LiveData, which recomposes this
 * screen. One-off snackbar events are collected separately and turned into localized messages for
 * the caller's callback.
 */
package fr.ixvator.ixbevel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.snackbars.SnackbarColors
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.ixbevel.R
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.ui.creditcard.CreditCard
import fr.ixvator.ixbevel.ui.iban.IbanCard
import fr.ixvator.libraries.compose.res.resources
import kotlinx.coroutines.flow.collectLatest

@Composable
fun AccountPaymentMethodScreen(
    onSnackBarEvent: (String, SnackbarColors) -> Unit,
    modifier: Modifier = Modifier,
    model: IxbeVelViewModel = hiltViewModel()
) {
    // Captured during composition so the coroutine below can look up strings without calling a
    // composable.
    val resources = resources()

    val savedCard by model.savedCard.observeAsState()
    val ibanStates by model.ibanStates.observeAsState()
    val infoStates by model.infoStates.observeAsState()
    // Given initial values so IbanCard gets non-null text and validity before the first emission,
    // while the other three states may be null.
    val ibanContent by model.ibanContent.observeAsState("")
    val isValidIban by model.isValidIban.observeAsState(false)

    // Shows the IBAN snackbars
    LaunchedEffect(true) {
        // Keyed on a constant, so collection starts once on entering composition and is not
        // restarted by recomposition; collectLatest cancels the handling of one event when a newer
        // one arrives.
        model.snackbarEvent.collectLatest {
            when (it) {
                IxbeVelViewModel.SnackBarEvent.UpdateIbanSuccessEvent -> {
                    val ibanUpdated =
                        resources.getString(R.string.account_payment_methods_update_iban_updated)
                    onSnackBarEvent(ibanUpdated, SnackbarColors.Valid)
                }

                IxbeVelViewModel.SnackBarEvent.DeleteIbanSuccessEvent -> {
                    val ibanDeleted =
                        resources.getString(R.string.account_payment_methods_iban_deletion_snackbar_ok)
                    onSnackBarEvent(ibanDeleted, SnackbarColors.Valid)
                }

                // Only this failure case uses the error colour; both success cases use the valid
                // colour.
                IxbeVelViewModel.SnackBarEvent.AddIbanFailureEvent -> {
                    val ibanUpdateError =
                        resources.getString(R.string.account_payment_methods_add_iban_error)
                    onSnackBarEvent(ibanUpdateError, SnackbarColors.Error)
                }
            }
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CreditCard(savedCard, model::onCardDeletionClicked)
        VerticalSpacer(32.dp)
        // IbanCard holds no state of its own here: text, validity and states come in, and every
        // edit, validation, add, delete or retry goes back through the view model.
        IbanCard(
            ibanState = ibanStates,
            infoState = infoStates,
            onRemoveIban = model::onDeleteIbanClicked,
            onEditIban = model::onEditIbanClicked,
            ibanContent = ibanContent,
            onIbanChanged = model::onIbanChanged,
            onValidateIban = model::onValidateIbanClicked,
            isValidIban = isValidIban,
            onAddIban = model::onAddIbanClicked,
            onRetry = model::onRetry
        )
    }
}
