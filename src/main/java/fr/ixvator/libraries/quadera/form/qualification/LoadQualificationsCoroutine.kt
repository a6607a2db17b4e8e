/*
 * Loads the level options through the view model's use case and builds a Loaded page state. The
 * fields are prefilled from the qualification being edited, or left empty for a new one. Any other
 * failure becomes PageState.Error. Cancellation is rethrown, which leaves state untouched.
 */
package fr.ixvator.libraries.quadera.form.qualification

import java.util.concurrent.CancellationException

internal class LoadQualificationsCoroutine(
    private val viewModel: QualificationFormViewModel
) {

    /**
     * Loads the level options and publishes the resulting [PageState] to [QualificationFormViewModel.state]
     */
    suspend fun load() {
        val state = viewModel.state
        val newState = try {
            viewModel.levelOptions = viewModel.useCase.getQualifications()
            val fieldsState = viewModel.qualificationToUpdate?.let { viewModel.toFieldsState(it) }
                ?: FieldsState(null, null, null, null, null)
            PageState.Loaded(
                fieldsState = fieldsState,
                levelSelectOptions = viewModel.levelOptions ?: emptyList()
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            PageState.Error
        }
        // state is written once, after the try, with either the Loaded or the Error outcome.
        state.value = newState
    }
}
