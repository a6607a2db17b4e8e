/*
 * Shows a row of five selectable estate cells, each with an icon, a round backdrop and a label,
 * built from a ZalraRixField.RealEstateField, and reports the key of the cell the user picks. The
 * init block inflates the layout and applies the field's mandatory flag, label and disabled state
 * before wiring the cells, because initCells reads isEnabled once to choose between clickable and
 * greyed-out cells. Both a click and setEstateCellValue end in onCellSelected, which activates one
 * cell and deactivates all the others. The three companion arrays are read in parallel by cell
 * position.
 */
package fr.ixvator.feature.newdeposit.views.estatetype

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.get
import androidx.core.widget.TextViewCompat
import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.common.utils.SystemUtils

/**
 * Every constructor needs a field, so none matches the (Context, AttributeSet) signature used by
 * XML inflation; the annotation silences the lint check about that.
 */
@SuppressLint("ViewConstructor")
class RealEstateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    field: ZalraRixField.RealEstateField
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setOnEstateCellClickedListener is called, and is briefly null while
     * silentlyChangeValue runs.
     */
    private var listener: ((key: String) -> Unit)? = null

    /**
     * Each colour is read from resources on first use and then cached; the getter only unwraps the
     * Lazy.
     */
    private val activateBackgroundColorLazy = lazy { ContextCompat.getColor(context, R.color.common_orange) }
    private val activateBackgroundColor get() = activateBackgroundColorLazy.value
    private val activateTextStyle = R.style.Common_Caption2
    private val activateIconColorLazy = lazy {   ContextCompat.getColor(context, R.color.common_white) }
    private val activateIconColor get() = activateIconColorLazy.value

    private val activateTextColorLazy = lazy {   ContextCompat.getColor(context, R.color.common_orange) }
    private val activateTextColor get() = activateTextColorLazy.value

    private val deactivateBackgroundColorLazy = lazy {   ContextCompat.getColor(context, R.color.common_grey_light) }
    private val deactivateBackgroundColor get() = deactivateBackgroundColorLazy.value
    private val deactivateTextStyle = R.style.Common_Caption1
    private val deactivateIconColorLazy = lazy {   ContextCompat.getColor(context, R.color.common_grey) }
    private val deactivateIconColor get() = deactivateIconColorLazy.value

    private val deactivateTextColorLazy = lazy {   ContextCompat.getColor(context, R.color.common_black) }
    private val deactivateTextColor get() = deactivateTextColorLazy.value

    /**
     * The disabled colours and style are used only in initCells, when the field starts out
     * disabled.
     */
    private val disabledBackgroundColorLazy = lazy { ContextCompat.getColor(context, R.color.common_grey_extra_light) }
    private val disabledBackgroundColor get() = disabledBackgroundColorLazy.value
    private val disabledTextStyle = R.style.Common_Caption1
    private val disabledIconColorLazy = lazy {  ContextCompat.getColor(context, R.color.common_grey_medium) }
    private val disabledIconColor get() = disabledIconColorLazy.value

    private val disabledTextColorLazy = lazy { ContextCompat.getColor(context, R.color.common_grey_medium) }
    private val disabledTextColor get() = disabledTextColorLazy.value


    /**
     * Activating and deactivating a cell both reapply this size after setting the text appearance,
     * so a selected label and an unselected label end up the same size.
     */
    private val textSizeLazy = lazy { context.resources.getDimension(R.dimen.common_text_size_caption1) }
    private val textSize get() = textSizeLazy.value

    /**
     * inflate must run first because every later step looks up inflated children by id.
     */
    init {
        inflate(context, R.layout.deposit_real_estate_layout, this)

        showMandatoryHint(field.rules.isMandatory)
        setFieldLabel(field.label)
        setFieldEnabled(!field.disabled)

        initCells()
    }

    private fun initCells() {
        // A divider sits between each pair of cells, so five cells need at least nine children:
        // cell 4 is read from child 8.
        for (i in keyValues.indices) {
            val cell = findViewById<LinearLayout>(R.id.estateCellLayout).getEstateCell(i)
            cell.findViewById<TextView>(R.id.estateCellLabel).text = cell.context.getString(textRes[i])
            if (isEnabled) {
                // Enabled
                if (SystemUtils.isRunningMarshmallowOrAbove()) {
                    cell.findViewById<ImageView>(R.id.estateCellIcon).setImageDrawable(
                        ContextCompat.getDrawable(
                            cell.context,
                            iconsRes[i]
                        )
                    )
                } else {
                    cell.findViewById<ImageView>(R.id.estateCellIcon).background = ContextCompat.getDrawable(cell.context, iconsRes[i])
                }
                // Every enabled cell starts in the deactivated colours, so no cell looks selected
                // until a click or setEstateCellValue selects one.
                cell.findViewById<ImageView>(R.id.estateCellIcon).setColorFilter(deactivateIconColor)
                cell.findViewById<ImageView>(R.id.estateCellRoundView).setColorFilter(deactivateBackgroundColor)
                // isEnabled is checked again when the click happens, so disabling the view later
                // blocks selection and callbacks, although the cells keep their enabled colours.
                // The cell is restyled before the listener runs, so the callback sees the new
                // selection.
                cell.setOnClickListener {
                    if (isEnabled) {
                        onCellSelected(i)
                        listener?.invoke(keyValues[i])
                    }
                }
            } else {
                // Disabled
                cell.findViewById<ImageView>(R.id.estateCellIcon).setColorFilter(disabledIconColor)
                cell.findViewById<ImageView>(R.id.estateCellRoundView).setColorFilter(disabledBackgroundColor)
                TextViewCompat.setTextAppearance(cell.findViewById(R.id.estateCellLabel), disabledTextStyle)
                cell.findViewById<TextView>(R.id.estateCellLabel).setTextColor(disabledTextColor)
            }
        }
    }

    fun setOnEstateCellClickedListener(listener: (key: String) -> Unit) {
        this.listener = listener
    }

    /**
     * The value is matched against keyValues. For example, "3" gives index 2, which is child 4. A
     * null or unknown value gives -1, which onCellSelected ignores, so the current selection stays
     * as it is.
     */
    fun setEstateCellValue(value: String?) {
        silentlyChangeValue {
            onCellSelected(value)
        }
    }

    private fun onCellSelected(value: String?) {
        onCellSelected(keyValues.indexOf(value))
    }

    private fun onCellSelected(elementSelectedIndex: Int) {
        // childCount includes the dividers, so this bound is looser than keyValues.size. In
        // practice the index comes from indexOf or from a click position, which is either -1 or 0
        // to 4.
        if (elementSelectedIndex >= 0 && elementSelectedIndex < findViewById<LinearLayout>(R.id.estateCellLayout).childCount) {
            val estateCell = findViewById<LinearLayout>(R.id.estateCellLayout).getEstateCell(elementSelectedIndex)
            // The root view of each cell must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            activateCell(estateCell as ConstraintLayout)

            (0 until keyValues.size).filter { it != elementSelectedIndex }
                .map { findViewById<LinearLayout>(R.id.estateCellLayout).getEstateCell(it) }
                .forEach { deactivateCell(it as ConstraintLayout) }
        }
    }

    // Cells are separated by divider views, hence the doubled index
    private fun LinearLayout.getEstateCell(index: Int) = this[index.times(2)]

    private fun activateCell(layout: ConstraintLayout) {
        layout.findViewById<ImageView>(R.id.estateCellIcon).setColorFilter(activateIconColor)
        // The round view is tinted both through its background tint list and its color filter, and
        // deactivateCell resets both.
        ViewCompat.setBackgroundTintList(
            layout.findViewById(R.id.estateCellRoundView),
            ColorStateList.valueOf(activateBackgroundColor)
        )
        layout.findViewById<ImageView>(R.id.estateCellRoundView).setColorFilter(activateBackgroundColor)
        TextViewCompat.setTextAppearance(layout.findViewById(R.id.estateCellLabel), activateTextStyle)
        layout.findViewById<TextView>(R.id.estateCellLabel).setTextColor(activateTextColor)
        layout.findViewById<TextView>(R.id.estateCellLabel).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun deactivateCell(layout: ConstraintLayout) {
        layout.findViewById<ImageView>(R.id.estateCellIcon).setColorFilter(deactivateIconColor)
        ViewCompat.setBackgroundTintList(
            layout.findViewById(R.id.estateCellRoundView),
            ColorStateList.valueOf(deactivateBackgroundColor)
        )
        layout.findViewById<ImageView>(R.id.estateCellRoundView).setColorFilter(deactivateBackgroundColor)
        TextViewCompat.setTextAppearance(layout.findViewById(R.id.estateCellLabel), deactivateTextStyle)
        layout.findViewById<TextView>(R.id.estateCellLabel).setTextColor(deactivateTextColor)
        layout.findViewById<TextView>(R.id.estateCellLabel).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    /**
     * Only the external callback is suppressed; the visual selection still changes. A listener set
     * inside block is overwritten when the saved one is restored.
     */
    private fun silentlyChangeValue(block: () -> Unit) {
        val listener = this.listener
        this.listener = null
        block()
        this.listener = listener
    }

    private fun setFieldLabel(label: String?) {
        findViewById<TextView>(R.id.labelEstate).text = label
    }

    private fun setFieldEnabled(fieldEnabled: Boolean) {
        // This flag is stored on the layout only, not on its children. The cells read it in
        // initCells and in their click handler.
        isEnabled = fieldEnabled
    }

    private fun showMandatoryHint(isMandatory: Boolean) {
        // GONE removes the hint from the layout, so it takes up no space when the field is
        // optional.
        findViewById<TextView>(R.id.mandatory).visibility = if (isMandatory) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * These are the keys passed to the listener and accepted by setEstateCellValue. Index i
         * matches iconsRes[i], textRes[i] and child 2i of the cell row, so all three arrays must
         * keep the same length and order.
         */
        private val keyValues = arrayOf(
            "1",
            "2",
            "3",
            "4",
            "5"
        )
        private val iconsRes = arrayOf(
            R.drawable.design_ic_house,
            R.drawable.design_ic_apartment,
            R.drawable.design_ic_ground,
            R.drawable.design_ic_parking,
            R.drawable.design_ic_box_outline
        )
        private val textRes = arrayOf(
            R.string.deposit_real_estate_house,
            R.string.deposit_real_estate_apartment,
            R.string.deposit_real_estate_ground,
            R.string.deposit_real_estate_parking,
            R.string.deposit_real_estate_other
        )

    }
}
