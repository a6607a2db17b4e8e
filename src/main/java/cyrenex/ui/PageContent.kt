/*
 * Composes the main CyreNex page in two passes. The outer pass pads the body, crossfades on
 * whether the page has left Display, and then draws an address form. The inner pass picks the
 * screen for the current page state. Both passes are this class, and which secondary constructor
 * is called decides the pass. The outer pass creates the inner one inside the crossfade, and both
 * write to the shared formState and dialogState through remembered setter actions.
 */
package cyrenex.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.attachments2.DispatchingLambda
import failure.FailureScreen
import fr.ixvator.features.cyrenex.model.PageState
import app.bottombar.ui.StateSetterAction
import app.bottombar.ui.ValueSetterLambda
import cyrenex.viewmodel.CyreNexViewModel

/**
 * Mode 0 renders the page for the current [PageState] inside the crossfade;
 * any other mode lays out the padded body with the crossfade and the address form.
 */
class PageContent private constructor(
    val mode: Int,
    private val viewModel: CyreNexViewModel,
    private val pageState: State<PageState>,
    private val onClose: () -> Unit,
    private val onSave: () -> Unit,
    private val formState: MutableState<Any>,
    private val dialogState: MutableState<Any>
) {

    /**
     * Putting pageState second selects mode 1, the outer pass, whose invoke argument must be
     * PaddingValues.
     */
    constructor(
        viewModel: CyreNexViewModel,
        pageState: State<PageState>,
        onClose: () -> Unit,
        onSave: () -> Unit,
        formState: MutableState<Any>,
        dialogState: MutableState<Any>
    ) : this(1, viewModel, pageState, onClose, onSave, formState, dialogState)

    /**
     * Listing the callbacks before pageState selects mode 0, the overload that the crossfade
     * content calls.
     */
    constructor(
        viewModel: CyreNexViewModel,
        onClose: () -> Unit,
        onSave: () -> Unit,
        pageState: State<PageState>,
        formState: MutableState<Any>,
        dialogState: MutableState<Any>
    ) : this(0, viewModel, pageState, onClose, onSave, formState, dialogState)

    @Composable
    operator fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                when (pageState.value) {
                    is PageState.Display -> {
                        val modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .verticalScroll(rememberScrollState())
                        // Each remember without keys keeps one setter object per call site across
                        // recompositions, so the form receives the same callback instances each
                        // time it recomposes.
                        PersonalInformationForm(
                            (pageState.value as PageState.Display).formState,
                            (pageState.value as PageState.Display).takeOutState,
                            remember { StateSetterAction(formState, 21) },
                            remember { ValueSetterLambda(formState, 20) },
                            onClose,
                            remember { StateSetterAction(formState, 22) },
                            onSave,
                            modifier,
                            viewModel::onAction,
                            remember { StateSetterAction(formState, 23) },
                            remember { StateSetterAction(dialogState, 24) }
                        )
                    }
                    PageState.Failure -> FailureScreen()
                    PageState.Loading -> FillColumn(null)
                }
            }
            else -> {
                // The cast throws ClassCastException unless the caller passes PaddingValues.
                val paddingValues = argument as PaddingValues
                val modifier = Modifier.padding(paddingValues)
                // The target is true for Loading and Failure and false for Display, so the
                // crossfade animates only when the page enters or leaves Display. The inner mode-0
                // page ignores this flag and re-reads pageState itself.
                Crossfade(
                    !(pageState.value is PageState.Display),
                    modifier,
                    label = "mainCrossfade"
                ) { isLoading ->
                    PageContent(viewModel, onClose, onSave, pageState, formState, dialogState)(isLoading)
                }

                // When the form value is a ConversationSource, the address form is not drawn at
                // all.
                if (formState.value is ConversationSource) {
                    return
                }
                // From here on the casts require formState to hold a PersonalInformationBase and
                // the page to be in Display. Otherwise they throw ClassCastException.
                val state = formState.value as PersonalInformationBase
                val display = pageState.value as PageState.Display
                // The address form receives the Display form state's address and dispatches
                // changes through a DispatchingLambda, which is re-created only when the view
                // model changes.
                AddressForm(
                    state,
                    remember(viewModel) { DispatchingLambda(7, viewModel, formState) },
                    remember { StateSetterAction(formState, 20) },
                    display.formState.address,
                    null
                )
            }
        }
    }
}
