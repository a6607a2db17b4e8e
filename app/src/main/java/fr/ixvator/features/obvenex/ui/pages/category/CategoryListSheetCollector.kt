/*
 * Maps each bottom sheet value a flow emits to a category list display toggle, keeping the screen
 * state in step with the sheet.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import com.fenlelia.spark.components.bottomsheet.SheetValue

import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of sheet value events
 */
internal class CategoryListSheetCollector<T> (
    private val onEvent: (CategoryScreenEvent) -> Unit
) : FlowCollector<SheetValue> {
    override suspend fun emit(value: SheetValue) {
        // Expanded and PartiallyExpanded both count as open; only Hidden sends false.
        onEvent.invoke(CategoryScreenEvent.CategoryListDisplayToggle(
            when (value) {
                SheetValue.Expanded -> true
                SheetValue.PartiallyExpanded -> true
                SheetValue.Hidden -> false
            }
        ))
    }
}
