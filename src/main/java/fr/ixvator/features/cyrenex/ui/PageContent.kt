/*
 * Chooses the screen body from the current PageState. In the Display state it renders
 * CyreNexDisplay and turns its date-picker and bottom-sheet requests into writes on MutableState
 * holders owned by the caller. Form actions go to the view model's onAction, and delete-account
 * and TIN-information clicks go to the caller's callbacks. Failure and Loading get fixed fallback
 * screens.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.model.form.AccountFocusField
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModel
import fr.ixvator.libraries.compose.common.GenericErrorDefault

@Suppress("LongParameterList")
private class PageContent(
    private val viewModel: CyreNexViewModel,
    private val onDeleteAccountClick: () -> Unit,
    private val onTinInformationClick: () -> Unit,
    private val pageState: State<PageState>,
    private val isDatePickerShown: MutableState<Boolean>,
    private val bottomSheetContent: MutableState<BottomSheetContentType>,
) : @Composable (Boolean) -> Unit {

    @Composable
    override fun invoke(value: Boolean) {
        // Reading pageState.value during composition subscribes to it, so a new PageState re-runs
        // this branch selection.
        when (pageState.value) {
            is PageState.Display -> {
                // Each callback is remembered without keys. The same lambda instance survives
                // recomposition and keeps writing to the holders captured on first composition,
                // even if different holders are passed later.
                CyreNexDisplay(
                    pageState = pageState.value as PageState.Display,
                    displayDatePickerDialog = remember { { isDatePickerShown.value = true } },
                    displayCityBottomSheet = remember {
                        { bottomSheetContent.value = BottomSheetContentType.CityZipCodeContent }
                    },
                    displayActivitySectorBottomSheet = remember {
                        { bottomSheetContent.value = BottomSheetContentType.ActivitySectorContent }
                    },
                    displayPointOfInterestBottomSheet = remember {
                        { field: AccountFocusField ->
                            bottomSheetContent.value = BottomSheetContentType.PointOfInterestContent(
                                field,
                            )
                        }
                    },
                    displayCivilityBottomSheet = remember {
                        { bottomSheetContent.value = BottomSheetContentType.CivilityContent }
                    },
                    displayAddressSuggestions = remember {
                        { bottomSheetContent.value = BottomSheetContentType.AddressSuggestionsContent }
                    },
                    onDeleteAccountClick = onDeleteAccountClick,
                    onTinInformationClick = onTinInformationClick,
                    onAction = viewModel::onAction,
                )
            }

            // Failure and Loading are matched by equality, unlike Display, which is matched by
            // type.
            PageState.Failure -> GenericErrorDefault()
            PageState.Loading -> CyreNexLoadingScreen()
        }
    }
}
