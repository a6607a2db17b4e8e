/*
 * Tracks the user's position in the pro account creation steps and builds the initial screen state
 * with its progress bar. The step list comes lazily from formViewModel, built from the saved
 * state, and getProgress turns a step's position in that list into a fraction. findStep maps a
 * navigation route to a step, and getAccountCreatorStep picks the selection kind from a saved
 * flag.
 */
package fr.ixvator.features.galnemex

import galnemex.ui.GalneMexState
import galnemex.ui.NoSelection
import galnemex.ui.ParticularSelection
import galnemex.ui.ProCreationField
import galnemex.ui.ProCreationSelection
import galnemex.ui.ProSelection
import fr.ixvator.common.android.extensions.nonNullableProperty
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.math.round
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GalneMexProgressViewModel(
    savedStateHandle: SavedStateHandle,
    formViewModel: FormViewModel
) : ViewModel() {

    // Backed by the saved state, defaults to false
    private val hasAccountBeenCreated: Boolean by savedStateHandle.nonNullableProperty(null) { false }

    val summaryAndBiometricSteps = persistentListOf(ProCreationField.Summary, ProCreationField.BiometricEnrollment)

    private val steps: ImmutableList<ProCreationField> by lazy {
        formViewModel.getSteps(savedStateHandle)
    }

    private val mutableState: MutableStateFlow<GalneMexState>

    val state: StateFlow<GalneMexState>

    init {
        val progressBarState = GalneMexProgressBarState(
            currentStepNumber = getProgress(steps.last()),
            isVisible = true
        )

        mutableState = MutableStateFlow(
            value = GalneMexState(
                showAccountCreatorStep = true,
                accountCreatorStep = NoSelection,
                progressionBarState = progressBarState
            )
        )
        state = mutableState.asStateFlow()
    }

    // Matches the step name, ignoring everything up to the first "/" of the route
    fun findStep(route: String): ProCreationField? =
        ProCreationField.entries.firstOrNull {
            // Example: "form/Summary" and "Summary" both match Summary, while "a/b/Summary" leaves
            // "b/Summary" and matches nothing.
            it.name == when (route.contains("/")) {
                false -> route
                true -> route.substringAfter("/")
            }
        }

    fun getAccountCreatorStep(): ProCreationSelection =
        when {
            hasAccountBeenCreated -> ProSelection
            else -> ParticularSelection
        }

    // Share of completed steps, rounded to two decimals, or -1 when the step is not part of the flow
    fun getProgress(step: ProCreationField): Float {
        val indexedStep = steps.withIndex().firstOrNull { it.value == step } ?: return -1f
        // Example: the second of four steps gives 2 / 4 = 0.5. The first of three gives 0.333…,
        // which the next line rounds to 0.33.
        val progress = (indexedStep.index + 1).toFloat() / steps.size
        return round(progress * 100) / 100
    }
}
