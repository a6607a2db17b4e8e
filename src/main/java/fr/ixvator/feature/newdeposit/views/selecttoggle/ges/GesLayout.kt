/*
 * Adapts the select-toggle layout to a GES field. It colours each cell by its index from two
 * parallel nine-entry hex lists, and it opens an information activity whose picture and title
 * follow the inherited usePartialValues flag. It mirrors the energy rate layout, using purple
 * shades instead.
 */
package fr.ixvator.feature.newdeposit.views.selecttoggle.ges

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.feature.newdeposit.views.selecttoggle.SelectToggleInformationActivity
import fr.ixvator.feature.newdeposit.views.selecttoggle.SelectToggleLayout

class GesLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    field: ZalraRixField.GesField,
    subCategory: Subcategory?
) : SelectToggleLayout(context, attrs, defStyleAttr, field, subCategory) {

    override fun startInformationActivity() {
        // A true flag yields the simple GES image with the general title, and a false flag yields
        // the full image with the offices title.
        val resImage = if (usePartialValues) R.drawable.deposit_ges_simple else R.drawable.deposit_ges_full
        val titleRes = if (usePartialValues) R.string.toggle_cell_general_info_image_title else R.string.toggle_cell_offices_info_image_title
        context.startActivity(SelectToggleInformationActivity.newIntent(context, resImage, titleRes))
    }

    /**
     * The index is read straight from the list without bounds checks, so only 0 to 8 work; for
     * example, index 7 gives #4f1b82.
     */
    override fun getBackgroundColorForCell(index: Int): Int = Color.parseColor(selectedCellBackgroundColorHex[index])

    override fun getTextColorForCell(index: Int): Int = Color.parseColor(selectedCellTextColorHex[index])

    companion object {
        private val selectedCellBackgroundColorHex = listOf(
            "#f6edfe",
            "#e3c7fa",
            "#d2adf1",
            "#c99aef",
            "#b77be9",
            "#a659e9",
            "#8835d9",
            "#4f1b82",
            "#1a1a1a"
        )

        // Index for index with the background list, the first four entries use dark #1a1a1a text
        // and the last five use white.
        private val selectedCellTextColorHex = listOf(
            "#1a1a1a",
            "#1a1a1a",
            "#1a1a1a",
            "#1a1a1a",
            "#ffffff",
            "#ffffff",
            "#ffffff",
            "#ffffff",
            "#ffffff"
        )
    }
}
