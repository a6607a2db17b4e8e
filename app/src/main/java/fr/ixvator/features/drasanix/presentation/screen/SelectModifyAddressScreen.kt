/*
 * Lays out the address-change screen as one column: an illustration, a title and message, an
 * address autocomplete field and a validate button. The screen keeps no state of its own, and on
 * each recomposition it reads everything from its parameters. The search error flag, the
 * suggestion list and the button spinner each depend on which DrasaNixRequestState subtype is
 * current. User actions go back out through onUIEvent.
 */
package fr.ixvator.features.drasanix.presentation.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.drasanix.R
import fr.ixvator.features.drasanix.presentation.DrasaNixRequestState
import fr.ixvator.features.drasanix.presentation.UIEvent
import fr.ixvator.features.drasanix.presentation.autocomplete.AddressAutoCompleteView
import fr.ixvator.features.drasanix.presentation.autocomplete.AutocompleteViewListener
import kotlinx.collections.immutable.toPersistentList

@Composable
internal fun SelectModifyAddressScreen(
    listener: AutocompleteViewListener,
    screenState: DrasaNixRequestState,
    onUIEvent: (UIEvent) -> Unit,
    input: String,
    isValidAddress: () -> Boolean,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
    ) {
        Illustration(
            drawableRes = R.drawable.p2modifyadress_livraison,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
        )

        VerticalSpacer(16.dp)

        Text(
            text = stringResource(R.string.p2modifyadress_modify_address_title),
            textAlign = TextAlign.Start,
            style = SparkTheme.typography.headline2,
        )

        Text(
            text = stringResource(R.string.p2modifyadress_modify_address_message),
            textAlign = TextAlign.Start,
        )

        VerticalSpacer(16.dp)

        // Only the ErrorWhileSearchingAddress state sets hasError, so every other state, including
        // one that shows suggestions, clears it.
        val encounteredErrorWhileSearchingForAddresses = (screenState is DrasaNixRequestState.ErrorWhileSearchingAddress)
        // Any state other than ShowSuggestedAddresses gives an empty list, so suggestions vanish
        // once the state moves to an error or loading state.
        val suggestedAddresses = (screenState as? DrasaNixRequestState.ShowSuggestedAddresses)?.suggestedAddresses ?: emptyList()

        AddressAutoCompleteView(
            onUIEvent = onUIEvent,
            autocompleteViewListener = listener,
            input = input,
            suggestedAddresses = suggestedAddresses.toPersistentList(),
            hasError = encounteredErrorWhileSearchingForAddresses,
        )

        VerticalSpacer(16.dp)

        // The spinner shows only when the state is LoadingModifiedAddressValidation and its
        // isLoading is true. isValidAddress is called again on each recomposition, so the enabled
        // flag reflects what the lambda returns at that moment.
        ValidateButton(onUIEvent, (screenState as? DrasaNixRequestState.LoadingModifiedAddressValidation)?.isLoading == true, isValidAddress.invoke())
    }
}

/**
 * The button's loading and enabled flags come entirely from the caller.
 */
@Composable
fun ValidateButton(
    onUIEvent: (UIEvent) -> Unit,
    isLoading: Boolean,
    isEnabled: Boolean
) {
    // A tap emits only ValidateChosenAddress, and the event carries no address.
    ButtonFilled(
        onClick = { onUIEvent(UIEvent.ValidateChosenAddress) },
        text = stringResource(R.string.p2modifyadress_modify_address_validate),
        modifier = Modifier
            .fillMaxWidth(),
        enabled = isEnabled,
        isLoading = isLoading,
    )
}
