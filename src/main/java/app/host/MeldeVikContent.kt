/*
 * Renders one of two screens from a single holder. Both public constructors delegate to the
 * private one, which stores every argument in an untyped slot and tags it with a kind. invoke
 * casts the slots back according to that kind. Kind 1 draws a calendar bottom-sheet scaffold and
 * up to three modal sheets, each toggled by its MutableState<Boolean>. It also starts three
 * long-lived effects that run the view-model event handlers, which can flip those flags. Kind 0
 * passes its states and callbacks into ContentLayout, with header and footer lambdas.
 */
package app.host

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import calendarhandling.CalendarHandler
import contentlayout.ContentLayout
import contentsettings.ContentSettings
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import kotlinx.coroutines.CoroutineScope
import modalsheet.ModalSheet
import screencontent.ContentDetails
import screencontent.ContentModel
import screencontent.ContentOptions
import screencontent.ContentSection
import screencontent.ContentState
import sheetcallbacks.SheetDismissCallback
import sheetscaffold.HostCalendarSheetScaffold

// Holds the values of two screen contents; kind 0 reuses the slots with its own types.
@OptIn(ExperimentalMaterial3Api::class)
class MeldeVikContent private constructor(
    private val kind: Int,
    private val configuration: Any?,
    private val scaffoldState: Any?,
    private val firstSheetVisible: Any?,
    private val firstSheetState: Any?,
    private val secondSheetVisible: Any?,
    private val secondSheetState: Any?,
    private val thirdSheetVisible: Any?,
    private val thirdSheetState: Any?,
    private val viewModel: Any?,
    private val coroutineScope: Any?,
    private val firstLabel: Any?,
    private val secondLabel: Any?,
    private val navController: Any?,
    private val thirdLabel: Any?,
    private val fourthLabel: Any?,
    private val pickerState: Any?,
    private val snackbarHostState: Any?,
    private val calendarHandler: Any?,
    private val selectionState: Any?
) {
    /**
     * This is the kind 1 constructor. Each argument goes into the slot of the same name, so the
     * else branch of invoke reads them back one to one.
     */
    constructor(
        configuration: Configuration,
        scaffoldState: E0.P_2,
        firstSheetVisible: MutableState<Boolean>,
        firstSheetState: SheetState,
        secondSheetVisible: MutableState<Boolean>,
        secondSheetState: SheetState,
        thirdSheetVisible: MutableState<Boolean>,
        thirdSheetState: SheetState,
        viewModel: MeldeVikViewModel,
        coroutineScope: CoroutineScope,
        firstLabel: String,
        secondLabel: String,
        navController: NavHostController,
        thirdLabel: String,
        fourthLabel: String,
        pickerState: E0.a5_2,
        snackbarHostState: SnackbarHostState,
        calendarHandler: CalendarHandler,
        selectionState: MutableState<*>
    ) : this(
        1,
        configuration,
        scaffoldState,
        firstSheetVisible,
        firstSheetState,
        secondSheetVisible,
        secondSheetState,
        thirdSheetVisible,
        thirdSheetState,
        viewModel,
        coroutineScope,
        firstLabel,
        secondLabel,
        navController,
        thirdLabel,
        fourthLabel,
        pickerState,
        snackbarHostState,
        calendarHandler,
        selectionState
    )

    /**
     * This is the kind 0 constructor, and its storage order differs from its parameter order. The
     * value-change callbacks fill the slots thirdSheetVisible through secondLabel, the actions
     * fill navController through calendarHandler, and slotModifier goes into selectionState. The
     * casts in invoke must follow this exact mapping. A mismatch either fails a cast at runtime or
     * routes a callback to the wrong place.
     */
    constructor(
        state: ContentState,
        model: ContentModel,
        section: ContentSection,
        details: ContentDetails,
        settings: ContentSettings,
        options: ContentOptions,
        onFirstValueChange: (Any?) -> Unit,
        onFirstAction: () -> Unit,
        onSecondAction: () -> Unit,
        onSecondValueChange: (Any?) -> Unit,
        onThirdAction: () -> Unit,
        onFourthAction: () -> Unit,
        onThirdValueChange: (Any?) -> Unit,
        onFourthValueChange: (Any?) -> Unit,
        onHeaderAction: () -> Unit,
        onHeaderValueChange: (Any?) -> Unit,
        slotModifier: Modifier,
        onFooterAction: () -> Unit,
        onFooterValueChange: (Any?) -> Unit
    ) : this(
        0,
        state,
        model,
        section,
        details,
        settings,
        options,
        onFirstValueChange,
        onSecondValueChange,
        onThirdValueChange,
        onFourthValueChange,
        onHeaderValueChange,
        onFooterValueChange,
        onFirstAction,
        onSecondAction,
        onThirdAction,
        onFourthAction,
        onHeaderAction,
        onFooterAction,
        slotModifier
    )

    /**
     * The casts to generic types such as MutableState<Boolean>, State<*> and the function types
     * cannot be fully checked at runtime, which is why the unchecked-cast warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Only 0 and 1 are ever stored, so the else branch always handles kind 1.
        when (kind) {
            0 -> {
                // Slot names follow the kind 1 fields. Here each slot is read in the order the
                // kind 0 constructor filled it.
                val state = configuration as ContentState
                val model = scaffoldState as ContentModel
                val section = firstSheetVisible as ContentSection
                val details = firstSheetState as ContentDetails
                val settings = secondSheetVisible as ContentSettings
                val options = secondSheetState as ContentOptions
                val onFirstValueChange = thirdSheetVisible as (Any?) -> Unit
                val onSecondValueChange = thirdSheetState as (Any?) -> Unit
                val onThirdValueChange = viewModel as (Any?) -> Unit
                val onFourthValueChange = coroutineScope as (Any?) -> Unit
                val onHeaderValueChange = firstLabel as (Any?) -> Unit
                val onFooterValueChange = secondLabel as (Any?) -> Unit
                val onFirstAction = navController as () -> Unit
                val onSecondAction = thirdLabel as () -> Unit
                val onThirdAction = fourthLabel as () -> Unit
                val onFourthAction = pickerState as () -> Unit
                val onHeaderAction = snackbarHostState as () -> Unit
                val onFooterAction = calendarHandler as () -> Unit
                val slotModifier = selectionState as Modifier
                // The header and footer receive the same model and slotModifier. The outer padding
                // is applied only to the layout itself, and state.isEnabled is read once per
                // composition.
                ContentLayout(
                    { ContentHeader(model, onHeaderAction, onHeaderValueChange, slotModifier) },
                    { ContentFooter(model, onFooterAction, onFooterValueChange, slotModifier) },
                    Modifier.padding(paddingValues),
                    onFirstAction,
                    onSecondAction,
                    onThirdAction,
                    onFourthAction,
                    onFirstValueChange,
                    onSecondValueChange,
                    onThirdValueChange,
                    onFourthValueChange,
                    section,
                    details,
                    options,
                    model,
                    settings,
                    state.isEnabled
                )
            }
            else -> {
                // The slot stored as MutableState<*> is read back below as State<*>, its
                // supertype, so that cast always succeeds for kind 1.
                val configuration = this.configuration as Configuration
                val scaffoldState = this.scaffoldState as E0.P_2
                val firstSheetVisible = this.firstSheetVisible as MutableState<Boolean>
                val firstSheetState = this.firstSheetState as SheetState
                val secondSheetVisible = this.secondSheetVisible as MutableState<Boolean>
                val secondSheetState = this.secondSheetState as SheetState
                val thirdSheetVisible = this.thirdSheetVisible as MutableState<Boolean>
                val thirdSheetState = this.thirdSheetState as SheetState
                val viewModel = this.viewModel as MeldeVikViewModel
                val coroutineScope = this.coroutineScope as CoroutineScope
                val firstLabel = this.firstLabel as String
                val secondLabel = this.secondLabel as String
                val navController = this.navController as NavHostController
                val thirdLabel = this.thirdLabel as String
                val fourthLabel = this.fourthLabel as String
                val pickerState = this.pickerState as E0.a5_2
                val snackbarHostState = this.snackbarHostState as SnackbarHostState
                val calendarHandler = this.calendarHandler as CalendarHandler
                val selectionState = this.selectionState as State<*>

                // The peek height is a third of the screen height in dp. For example,
                // screenHeightDp 840 gives a 280.dp peek.
                HostCalendarSheetScaffold(
                    sheetContent = {
                        CalendarSheetContent(
                            scaffoldState,
                            viewModel,
                            coroutineScope,
                            thirdLabel,
                            fourthLabel,
                            pickerState,
                            snackbarHostState
                        )
                    },
                    sheetPeekHeight = configuration.screenHeightDp.dp / 3,
                    scaffoldState = scaffoldState,
                    content = { CalendarScreenContent(snackbarHostState, viewModel, navController, calendarHandler) }
                )

                // Each modal sheet is composed only while its flag is true. Its dismiss callback
                // is remembered with the flag object as key, so a new callback is built only when
                // a different MutableState is passed.
                if (firstSheetVisible.value) {
                    ModalSheet(
                        onDismissRequest = remember(firstSheetVisible) { SheetDismissCallback(firstSheetVisible, 0) },
                        sheetState = firstSheetState
                    ) {
                        FirstSheetContent(firstSheetState, firstSheetVisible, coroutineScope)
                    }
                }
                if (secondSheetVisible.value) {
                    ModalSheet(
                        onDismissRequest = remember(secondSheetVisible) { SheetDismissCallback(secondSheetVisible, 1) },
                        sheetState = secondSheetState
                    ) {
                        // The second and third sheets share the view model and the selection
                        // state.
                        SecondSheetContent(secondSheetState, viewModel, selectionState)
                    }
                }
                if (thirdSheetVisible.value) {
                    ModalSheet(
                        onDismissRequest = remember(thirdSheetVisible) { SheetDismissCallback(thirdSheetVisible, 2) },
                        sheetState = thirdSheetState
                    ) {
                        ThirdSheetContent(thirdSheetState, viewModel, selectionState)
                    }
                }

                // With a constant key, each effect starts once when this branch enters composition
                // and is cancelled when it leaves. Recomposition does not restart it, so each
                // effect keeps the arguments captured at its first run. All three effects run
                // concurrently.
                LaunchedEffect(true) {
                    handleFirstSheetEvents(viewModel, coroutineScope, firstSheetVisible, snackbarHostState, firstLabel)
                }
                LaunchedEffect(true) {
                    // This handler receives both the sheet states and the visibility flags of the
                    // second and third sheets.
                    handleSheetEvents(
                        viewModel,
                        coroutineScope,
                        secondSheetState,
                        thirdSheetState,
                        snackbarHostState,
                        secondLabel,
                        secondSheetVisible,
                        thirdSheetVisible
                    )
                }
                LaunchedEffect(true) {
                    // The navigation handler also receives the second and third sheet flags,
                    // alongside navController and the snackbar host.
                    handleNavigationEvents(
                        viewModel,
                        navController,
                        coroutineScope,
                        snackbarHostState,
                        firstLabel,
                        secondSheetVisible,
                        thirdSheetVisible
                    )
                }
            }
        }
    }
}
