/*
 * Activity result contract that opens the owner category picker, optionally preselecting the
 * current category, and turns the picker's reply into a result. The activity result framework
 * calls createIntent at launch and parseResult when the screen returns. Any reply that cannot be
 * used maps to Result.Unknown.
 */
package adview

import app.adview.tracking.CategoryPickedAction
import app.adview.tracking.SearchFilterResultContract
import android.app.Activity
import android.content.Context
import android.content.Intent
import fr.ixvator.core.search.Category
import fr.ixvator.features.categorypicker.OwnerCategoryPickerContract
import fr.ixvator.features.categorypicker.activity.SearchFilterSelectOwnerCategoryActivity
import app.ipc.IntentExtras
import app.bridge3.DelegateBridge

internal class CategoryPickerContract(
    val delegateBridge: DelegateBridge,
) : SearchFilterResultContract<CategoryPickedAction, OwnerCategoryPickerContract.Result>() {
    override fun createIntent(context: Context, input: CategoryPickedAction): Intent {
        val category = input.category

        return Intent(context, SearchFilterSelectOwnerCategoryActivity::class.java).apply {
            // Without a category, the picker opens with nothing preselected.
            if (category != null) {
                putExtra("search_filter_selected_category_argument", category)
            }
        }
    }

    override fun parseResult(intent: Intent?, resultCode: Int): OwnerCategoryPickerContract.Result {
        // A cancelled screen or a missing intent yields Unknown rather than null.
        if (resultCode != Activity.RESULT_OK || intent == null) return OwnerCategoryPickerContract.Result.Unknown

        // The selection is read back under a different key from the one used to send the current
        // category.
        val category: Category? = IntentExtras.getParcelable(
            intent,
            "search_search_filters_select_category_key",
            Category::class.java,
        )

        // An OK result without a category extra is still reported as Unknown.
        return if (category != null) {
            OwnerCategoryPickerContract.Result.CategorySelected(category)
        } else {
            OwnerCategoryPickerContract.Result.Unknown
        }
    }
}
