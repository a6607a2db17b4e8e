/*
 * Renders a titled address field whose text and trailing icon both come from the given
 * RenbeLioPointUIState, while every user action is passed back through callbacks. The field does
 * not keep its own text, so the caller must feed each edit from onInputAddressChanged back into
 * addressInput for typing to show. Gaining focus calls bringIntoView. The trailing icon follows
 * addressInputIconAction: GEO shows the geolocation button only when geoLocationIconVisible is
 * true and otherwise shows nothing, while CLEAR always shows the clear button.
 */
package fr.ixvator.dalbevia.ui.dropoffpoint.composecomponents

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.deleteOutline
import com.fenlelia.spark.icons.targetOutline
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.ui.dropoffpoint.DalbeViaAddressViewModel.RenbeLioPointUIState
import fr.ixvator.dalbevia.ui.dropoffpoint.DalbeViaAddressViewModel.RenbeLioPointUIState.AddressInputIconAction.CLEAR
import fr.ixvator.dalbevia.ui.dropoffpoint.DalbeViaAddressViewModel.RenbeLioPointUIState.AddressInputIconAction.GEO

/**
 * Address input with a title, showing a geolocation or a clear icon depending on the state.
 *
 * @param renbeLioPointUIState [RenbeLioPointUIState]
 * @param onInputAddressChanged Callback triggered when address input value changed.
 */
@Composable
fun AddressInput(
    renbeLioPointUIState: RenbeLioPointUIState,
    onInputAddressChanged: (String) -> Unit,
    bringIntoView: () -> Unit,
    @StringRes addressTitleResourceId: Int,
    onGeoLocationClicked: () -> Unit,
    onAddressClearClicked: () -> Unit,
    geoLocationIconVisible: Boolean = true
) {
    // Stacks the title above the field from the top, aligned to the start, with 16dp padding on
    // every side.
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The title text is looked up from the caller's string resource id, so each screen can
        // give the same field its own heading.
        Text(text = stringResource(id = addressTitleResourceId), style = SparkTheme.typography.headline2, color = SparkTheme.colors.onSurface)
        VerticalSpacer(16.dp)

        // Label and placeholder share one hint string, and onValueChange passes the raw text on
        // without trimming or checking it.
        TextField(
            value = renbeLioPointUIState.addressInput,
            onValueChange = { onInputAddressChanged(it) },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // This runs only while the field holds focus, and focus events can repeat,
                        // so bringIntoView may be called more than once.
                        bringIntoView()
                    }
                },
            label = stringResource(id = R.string.p2p_direct_payment_address_hint),
            placeholder = stringResource(id = R.string.p2p_direct_payment_address_hint),
            trailingContent = {
                when {
                    (geoLocationIconVisible && renbeLioPointUIState.addressInputIconAction == GEO) ->
                        AddressInputIconButton(onClick = onGeoLocationClicked, iconDrawableId = SparkIcons.targetOutline.drawableId)

                    (renbeLioPointUIState.addressInputIconAction == CLEAR) ->
                        AddressInputIconButton(onClick = onAddressClearClicked, iconDrawableId = SparkIcons.deleteOutline.drawableId)

                    else -> { }
                }
            },
        )
    }
}
