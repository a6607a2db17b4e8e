/*
 * Adapts the select-toggle layout to an energy rate field by supplying per-cell colours and
 * opening an information screen. The overrides fill hooks declared by SelectToggleLayout. Colours
 * come from two parallel nine-entry lists in the companion object. The image and title of the
 * information screen depend on the inherited usePartialValues flag.
 */
package fr.ixvator.feature.newdeposit.views.selecttoggle.energyrate

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.feature.newdeposit.views.selecttoggle.SelectToggleInformationActivity
import fr.ixvator.feature.newdeposit.views.selecttoggle.SelectToggleLayout

class EnergyRateLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    field: ZalraRixField.EnergyRateField,
    subCategory: Subcategory?
) : SelectToggleLayout(context, attrs, defStyleAttr, field, subCategory) {

    override fun startInformationActivity() {
        // When usePartialValues is true, the simple image is paired with the general title;
        // otherwise the full image is paired with the offices title.
        val resImage = if (usePartialValues) R.drawable.deposit_energy_rate_simple else R.drawable.deposit_energy_rate_full
        val titleRes = if (usePartialValues) R.string.toggle_cell_general_info_image_title else R.string.toggle_cell_offices_info_image_title
        context.startActivity(SelectToggleInformationActivity.newIntent(context, resImage, titleRes))
    }

    /**
     * Valid indexes are 0 to 8, and any other index throws IndexOutOfBoundsException; for example,
     * index 2 gives a #cdfd32 background with #1a1a1a text.
     */
    override fun getBackgroundColorForCell(index: Int): Int = Color.parseColor(selectedCellBackgroundColor[index])

    override fun getTextColorForCell(index: Int): Int = Color.parseColor(selectedCellTextColor[index])

    companion object {
        private val selectedCellBackgroundColor = listOf(
            "#369932",
            "#3acc31",
            "#cdfd32",
            "#fbea49",
            "#fccb2f",
            "#fb9c34",
            "#fa1c1f",
            "#c23f34",
            "#000000"
        )

        private val selectedCellTextColor = listOf(
            "#ffffff",
            "#ffffff",
            "#1a1a1a",
            "#1a1a1a",
            "#1a1a1a",
            "#1a1a1a",
            "#ffffff",
            "#ffffff",
            "#ffffff"
        )
    }
}
