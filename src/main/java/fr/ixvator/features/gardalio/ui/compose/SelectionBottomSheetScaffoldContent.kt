/*
 * Composable that feeds the view model's selection details into SelectionBottomSheetContent and
 * builds the action objects that sheet is given. The caller supplies the shared pieces: the
 * scaffold state, a weekly-price help modal state, one coroutine scope, two snackbar hosts and the
 * message strings to show. Each action object gets only a subset of these, and all the snackbar
 * and modal actions share the same coroutine scope.
 */
package fr.ixvator.features.gardalio.ui.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetState
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Two different SnackbarHostState types are held: the Material 3 one named for the bottom sheet
 * and the spark one.
 */
internal class SelectionBottomSheetScaffoldContent(
    private val selectionBottomSheetScaffoldState: BottomSheetScaffoldState,
    private val meldeVikViewModel: MeldeVikViewModel,
    private val weeklyPriceHelpModalBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val bottomSheetSnackbarHostState: SnackbarHostState,
    private val snackbarHostState: com.fenlelia.spark.components.snackbars.SnackbarHostState,
    private val selectionModificationSuccessMessage: String,
    private val bookingCancellationSuccessMessage: String,
    private val selectionModificationFailureMessage: String,
    private val genericErrorMessage: String,
) {

    @Composable
    operator fun invoke(boxScope: BoxScope) {
        // EmptySelection is the value until the LiveData delivers selection details.
        val meldeVikSelectionDetails by meldeVikViewModel
            .selectionDetails
            .observeAsState(MeldeVikSelectionDetailsModel.EmptySelection)

        // The tutorial is requested only while the weekly-price help sheet is not visible.
        // Modification success receives both snackbar hosts and both success messages, while
        // failure gets only the sheet host and its two messages.
        SelectionBottomSheetContent(
            bottomSheetScaffoldState = selectionBottomSheetScaffoldState,
            meldeVikSelectionDetails = meldeVikSelectionDetails,
            displaySelectionTutorial = !weeklyPriceHelpModalBottomSheetState.isVisible,
            selectionActionRequestCalendar = SelectionActionRequestCalendar(
                meldeVikViewModel = meldeVikViewModel,
            ),
            selectionActionDismissWeeklyPriceHelp = SelectionActionDismissWeeklyPriceHelp(
                coroutineScope = coroutineScope,
                weeklyPriceHelpModalBottomSheetState = weeklyPriceHelpModalBottomSheetState,
            ),
            selectionActionShowBottomSnackbar = SelectionActionShowBottomSnackbar(
                coroutineScope = coroutineScope,
                snackbarHostState = bottomSheetSnackbarHostState,
            ),
            selectionActionModificationSuccess = SelectionActionModificationSuccess(
                meldeVikViewModel = meldeVikViewModel,
                coroutineScope = coroutineScope,
                snackbarHostState = snackbarHostState,
                selectionModificationSuccessMessage = selectionModificationSuccessMessage,
                bottomSheetSnackbarHostState = bottomSheetSnackbarHostState,
                bookingCancellationSuccessMessage = bookingCancellationSuccessMessage,
            ),
            selectionActionModificationFailure = SelectionActionModificationFailure(
                coroutineScope = coroutineScope,
                bottomSheetSnackbarHostState = bottomSheetSnackbarHostState,
                selectionModificationFailureMessage = selectionModificationFailureMessage,
                genericErrorMessage = genericErrorMessage,
            ),
        )
    }
}
