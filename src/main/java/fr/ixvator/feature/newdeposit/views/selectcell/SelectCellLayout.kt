/*
 * Shows a single-choice row of chips built from a SelectCellField, with one ChipView added per
 * value, plus the title, mandatory marker and enabled state. When the layout is enabled, a tap
 * highlights only the tapped chip in orange and then passes its SelectCellData to the listener.
 * setSelectCellValue applies the same highlight from code while the listener is cleared, finding
 * the chip through the value's label.
 */
package fr.ixvator.feature.newdeposit.views.selectcell

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.dalrotix.entities.ZalraRixField.SelectCellField
import fr.ixvator.dalrotix.entities.ZalraRixField.SelectCellField.SelectCellData
import fr.ixvator.ui.chip.ChipOptions
import fr.ixvator.ui.chip.ChipView
import kotlinx.android.synthetic.main.deposit_field_select_cell_layout.view.*

@SuppressLint("ViewConstructor")
class SelectCellLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val field: ZalraRixField.SelectCellField
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var listener: ((SelectCellData) -> Unit)? = null
    // Resolved on first use, which is the first time a chip is styled as selected, because chips
    // built in init use only the unselected style.
    private val orangeColor by lazy {
        getColor(R.color.common_orange)
    }

    init {
        // Inflation must come first because selectCellLayout, mandatoryTextView and
        // selectCellTitle are looked up in the inflated views; chips are then added in the order
        // of field.values.
        inflate(context, R.layout.deposit_field_select_cell_layout, this)
        field.values.forEach { value ->
            selectCellLayout.addView(createChip(value))
        }
        setMandatory(field)
        setFieldLabel(field)
        // The chip click listener checks isEnabled, so a disabled field still shows its chips but
        // ignores taps.
        setFieldEnabled(!field.disabled)
    }

    // <editor-fold desc="Display">

    private fun createChip(value: SelectCellData) =
        ChipView(context).apply {
            text = value.label
            chipOptions = getChipOptions(false)
            setChipClickListener {
                if (this@SelectCellLayout.isEnabled) {
                    onChipSelected(it)
                    listener?.invoke(value)
                }
            }
        }

    private fun setMandatory(field: SelectCellField) {
        mandatoryTextView.isVisible = field.rules.isMandatory
    }

    private fun setFieldLabel(field: SelectCellField) {
        selectCellTitle.text = field.label
    }

    private fun setFieldEnabled(fieldEnabled: Boolean) {
        isEnabled = fieldEnabled
    }

    // </editor-fold>

    // <editor-fold desc="Listener">

    fun setOnCellClickedListener(listener: (SelectCellData) -> Unit) {
        this.listener = listener
    }

    private fun onChipSelected(chip: ChipView?) {
        // Every child of selectCellLayout is cast to ChipView, so a child of any other type would
        // throw; passing null styles every chip as unselected.
        selectCellLayout.children.map { it as ChipView }.forEach {
            it.chipOptions = getChipOptions(it == chip)
        }
    }

    // </editor-fold>

    // <editor-fold desc="Options">

    private fun getChipOptions(isSelected: Boolean) =
        ChipOptions(context).apply {
            chipStyle = 1
            chipBackgroundColor = getColor(R.color.common_white)
            // Null means no custom colour is set, so only the selected chip gets an orange text
            // and border.
            customTextColor = if (isSelected) orangeColor else null
            customOutlinedBorderColor = if (isSelected) orangeColor else null
            showDelete = false
        }

    // </editor-fold>

    private fun getColor(@ColorRes color: Int) = ContextCompat.getColorStateList(context, color)

    /**
     * select the chip matching the given value
     *
     * @param value the SelectCellData.value to be selected
     */
    fun setSelectCellValue(value: String) {
        // A null, unknown or unmatched value gives null here and leaves the current highlight as
        // it is.
        val chip = findChipByValue(value)
        if (chip != null) {
            silentlyChangeValue {
                onChipSelected(chip)
            }
        }
    }

    /**
     * to silently set the value, we temporarily store the listener, clear it, apply
     * the value, and restore the listener.
     *
     * @param block this code will be executed without the listener being called
     */
    private fun silentlyChangeValue(block: () -> Unit) {
        val oldListener = listener
        listener = null
        block.invoke()
        listener = oldListener
    }

    // <editor-fold desc="Util">

    private fun findChipByValue(value: String?) =
        value?.let { searchedValue ->
            field.values
                .firstOrNull { it.value == searchedValue }
        }
            ?.label
            ?.let { label ->
                val chips = selectCellLayout.children.map { it as ChipView }
                // The match goes from value to label to chip text, so when two values share a
                // label the first chip with that label wins; e.g. values ("a","Red") and
                // ("b","Blue") with value "b" give the label "Blue" and pick the second chip.
                chips.firstOrNull { it.text == label }
            }

    // </editor-fold>
}
