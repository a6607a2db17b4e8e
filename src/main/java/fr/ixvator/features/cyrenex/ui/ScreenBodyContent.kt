package fr.ixvator.features.cyrenex.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import fr.ixvator.features.cyrenex.model.PageAction
import fr.ixvator.features.cyrenex.model.PageState
import fr.ixvator.features.cyrenex.viewmodel.CyreNexViewModel

/**
 * Converts the current screen state into a UI component.
 *
 * @param pageState State of the screen.
 * @param viewModel View model to update the screen.
 * @param onDeleteAccountClick Action to perform when clicking the delete account button.
 * @param onTinInformationClick Action to perform when clicking the TIN information button.
 * @param isDatePickerShown State indicating if the date picker is shown or not.
 * @param bottomSheetContent State defining the current bottom sheet content type.
 * @param it Padding values.
 */
@Composable
@Suppress("FunctionNaming")
internal fun ScreenBodyContent(
    pageState: State<PageState>,
    viewModel: CyreNexViewModel,
    onDeleteAccountClick: () -> Unit,
    onTinInformationClick: () -> Unit,
    isDatePickerShown: MutableState<Boolean>,
    bottomSheetContent: MutableState<BottomSheetContentType>,
    it: PaddingValues
) {
    // The crossfade keys on a Boolean, so it animates only when switching between the display
    // state and any other state, not between two non-display states.
    Crossfade(
        targetState = pageState.value !is PageState.Display,
        modifier = Modifier.padding(it),
        label = "mainCrossfade"
    ) {
        MainCrossfadeBody(
            viewModel = viewModel,
            onDeleteAccountClick = onDeleteAccountClick,
            onTinInformationClick = onTinInformationClick,
            pageState = pageState,
            isDatePickerShown = isDatePickerShown,
            bottomSheetContent = bottomSheetContent
        )
    }

    // Any bottom sheet other than EmptyContent is drawn on top of the main content, after the
    // crossfade.
    if (bottomSheetContent.value !is BottomSheetContentType.EmptyContent) {
        // The cast requires the page to be in the Display state whenever a bottom sheet is open;
        // any other state throws here.
        val formState = (pageState.value as PageState.Display).formState
        // City, zip code and address edits keep the sheet open so the user can keep typing or
        // picking; every other action closes it after forwarding it to the view model.
        BottomSheetComponent(
            onAction = {
                viewModel.onAction(it)
                when (it) {
                    is PageAction.OnUpdateForm.OnCityZipCodeChanged,
                    is PageAction.OnUpdateForm.OnAddressChanged,
                    is PageAction.OnUpdateForm.OnAddressSelected -> Unit

                    else -> bottomSheetContent.value = BottomSheetContentType.EmptyContent
                }
            },
            onDismiss = remember { { bottomSheetContent.value = BottomSheetContentType.EmptyContent } },
            cityZipCodeField = formState.cityZipCodeField,
            address = formState.address,
            bottomSheetContentType = bottomSheetContent.value
        )
    }
}
