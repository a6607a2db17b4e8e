/*
 * Shows the holiday identification-number sub-step inside a modal, with dynamic form fields above
 * a continue button. Screen state and external info state are collected from their flows while the
 * lifecycle is active and handed to the shared dynamic content, which sends field events back
 * through onEvent. The button's enabled flag comes from the same screen state, and a click sends a
 * next-step navigation event through onEvent.
 */
package fr.ixvator.features.obvenex.ui.views.holiday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.ScreenState
import fr.ixvator.features.obvenex.ui.dynamicform.state.SubStepState
import fr.ixvator.features.obvenex.ui.formtemplate.NavigationFormEvent
import fr.ixvator.features.obvenex.ui.views.common.SubmitButton
import fr.ixvator.features.obvenex.ui.views.modals.substep.DynamicMainContent
import fr.ixvator.features.obvenex.ui.views.modals.substep.SubStepModal
import fr.ixvator.features.obvenex.ui.views.modals.substep.SubStepScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Dismissal is left to the caller through onDismiss; this function keeps no state of its own
 * beyond the collected flow values.
 */
@Composable
fun IdentificationNumberScreen(
    screenStateFlow: Flow<ScreenState>,
    externalInfoStateFlow: StateFlow<ExternalInfoState>,
    onDismiss: () -> Unit,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // A plain Flow has no current value, so this stays null until the first emission; until then
    // DynamicMainContent gets null and the button stays disabled.
    val screenState by screenStateFlow.collectAsStateWithLifecycle(initialValue = null)
    // A StateFlow always has a current value, so no initial value is needed here.
    val externalInfoState by externalInfoStateFlow.collectAsStateWithLifecycle()
    SubStepModal(
        subStepState = SubStepState.HolidayIdentificationNumber,
        onDismiss = onDismiss,
        content = {
            SubStepScreen(
                mainContent = {
                    DynamicMainContent(screenState, externalInfoState, onEvent)
                },
                modifier = modifier,
                topContent = {},
                bottomContent = {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        // Enabled only when a screen state exists and its flag is true, so null
                        // gives false. The click lambda is remembered per onEvent, so it is
                        // rebuilt only when onEvent changes.
                        SubmitButton(
                            modifier = Modifier.fillMaxWidth(),
                            enabled = screenState?.isSubmitButtonEnabled ?: false,
                            isLoading = false,
                            text = stringResource(R.string.obvenex_continue_button),
                            onClickSubmit = remember(onEvent) {
                                { onEvent(DynamicFormEvent.NavigationEvent(NavigationFormEvent.OnNextStepEvent)) }
                            },
                        )
                    }
                },
            )
        }
    )
}
