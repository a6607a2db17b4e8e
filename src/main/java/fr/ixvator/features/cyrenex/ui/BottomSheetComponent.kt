/*
 * Shows a modal bottom sheet whose content varies with contentType, and turns each edit or choice
 * made inside it into a PageAction passed to onAction. Picking a value from a list sends the
 * matching form update and then hides the sheet. Closing hides the sheet first and only then calls
 * onCancel. Typing in the city/zip code or address field only sends the change, so the sheet stays
 * open while the user types.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import fr.ixvator.features.cyrenex.model.Form
import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.model.form.CityZipCodeField
import kotlinx.coroutines.launch

@Composable
fun BottomSheetComponent(
    contentType: BottomSheetContentType,
    onAction: (PageAction) -> Unit,
    onCancel: () -> Unit,
    cityZipCodeField: CityZipCodeField,
    address: Form.AutoCompleteAddress,
    modifier: Modifier = Modifier
) {
    // The same state is read by ModalBottomSheet and by the callbacks below, so they can hide the
    // sheet they are shown in.
    val state = rememberModalBottomSheetState(true)
    ModalBottomSheet(
        onDismissRequest = onCancel,
        sheetState = state,
        modifier = modifier
    ) {
        // hide() is a suspend function, so each callback that hides the sheet runs in a coroutine
        // launched from this remembered scope.
        val scope = rememberCoroutineScope()
        BottomSheetContent(
            contentType = contentType,
            onActivitySectorChanged = { activitySector ->
                scope.launch {
                    // The action is sent before hide() suspends, so the form updates at once, even
                    // if the hide animation is cut short.
                    onAction(PageAction.OnUpdateForm.OnActivitySectorChanged(activitySector))
                    state.hide()
                }
            },
            onPointOfInterestChanged = { pointOfInterests ->
                scope.launch {
                    onAction(PageAction.OnUpdateForm.OnPointOfInterestChanged(pointOfInterests))
                    state.hide()
                }
            },
            onCivilityTitleChanged = { civilityTitle ->
                scope.launch {
                    onAction(PageAction.OnUpdateForm.OnCivilityTitleChanged(civilityTitle))
                    state.hide()
                }
            },
            onClose = {
                scope.launch {
                    // Waiting for hide() before calling onCancel lets the sheet finish animating
                    // out before the caller reacts to the cancel.
                    state.hide()
                    onCancel()
                }
            },
            cityZipCodeField = cityZipCodeField,
            onCityZipCodeChange = { cityZipCode ->
                onAction(PageAction.OnUpdateForm.OnCityZipCodeChanged(cityZipCode))
            },
            onCityZipCodeSelected = { cityZipCode ->
                scope.launch {
                    onAction(PageAction.OnUpdateForm.OnCityZipCodeSelected(cityZipCode))
                    state.hide()
                }
            },
            address = address,
            onAddressSelected = { addressField ->
                scope.launch {
                    onAction(PageAction.OnUpdateForm.OnAddressSelected(addressField))
                }
            },
            onAddressChanged = { addressField ->
                onAction(PageAction.OnUpdateForm.OnAddressChanged(addressField))
            },
            onAction = onAction
        )
    }
}
