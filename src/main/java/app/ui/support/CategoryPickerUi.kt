/*
 * Drives a two-step category choice from ConfirmationViewModel state. The step in the UI state
 * selects either the parent-category list or the sub-category list, and each pick is passed back
 * to the view model. Events from the view model's event flow reach the caller through
 * onCategoryPicked, and back presses go to the previous step while the state enables them. Two
 * small helpers format a date and read a string value.
 */
package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui4.BackHandlerEffect
import categorylist.CategoryList
import categorylist.ParentCategoryList
import app.alvera.viewmodel.ConfirmationViewModel
import app.ui.base.Idle
import categorystate.ParentCategoryStep
import common.CollectCategoryPickerEvents
import fr.ixvator.core.search.Category
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import reader.TextReader
import values.StringValue

/**
 * This Composable displays a list of available categories.
 * It observes the viewModel state to show the appropriate list (parent or sub-categories).
 *
 * @param onCategoryPicked Callback invoked when a final category is selected.
 * @param modifier Modifier for styling (optional).
 */
@Composable
fun CategoryPicker(
    onCategoryPicked: (Category) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ConfirmationViewModel = hiltViewModel()
) {
    CollectCategoryPickerEvents(
        uiEventsFlow = viewModel.eventFlow,
        onCategoryPicked = onCategoryPicked
    )

    // The picker recomposes on each new UI state. A step that is neither ParentCategoryStep nor
    // Idle renders no list, because this when has no other branch.
    val uiState by viewModel.uiStateFlow.collectAsState()

    when (uiState.chooseCategoryStep) {
        is ParentCategoryStep -> {
            // The highlighted parent is read from saved state under CATEGORY_KEY rather than from
            // uiState, and it stays null until that key is set.
            val selectedParentCategory by viewModel.savedStateHandle
                .getStateFlow<Category?>("CATEGORY_KEY", null)
                .collectAsState()
            // The list's second callback argument is ignored; only the category reaches the view
            // model.
            ParentCategoryList(
                selectedParentCategory = selectedParentCategory,
                categories = uiState.parentCategories,
                onCategorySelected = { category, _ -> viewModel.onParentCategorySelected(category) },
                modifier = modifier
            )
        }

        is Idle -> {
            CategoryList(
                parentCategory = uiState.selectedParentCategory,
                categories = uiState.subCategories,
                onCategorySelected = viewModel::onCategorySelected,
                modifier = modifier
            )
        }
    }

    BackHandlerEffect(
        backPressedCallback = viewModel::onPreviousStepSelected,
        isEnabled = uiState.backHandlerEnabled
    )
}

fun formatDate(date: LocalDate): String {
    // The day has no leading zero and the month is abbreviated in the default locale. A new
    // formatter is built on each call.
    return DateTimeFormatter.ofPattern("d MMM yyyy").format(date)
}

fun readValue(reader: TextReader): StringValue {
    reader.advance()
    val text = reader.readString()
    return StringValue(text)
}
