/*
 * Shows a labelled row of letter cells spread over two lines, turns a click on a cell into its
 * value, and paints the chosen cell with colors from the subclass. The values and cell labels are
 * chosen once in init, and the inflated layout is trimmed to the same count. This keeps each cell
 * index lined up with values and displayedValues. Subclasses supply the per-cell colors and the
 * help action, and setSelectCellByValue restores a selection from a stored value.
 */
package fr.ixvator.feature.newdeposit.views.selecttoggle

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.get
import com.crashlytics.android.Crashlytics
import fr.ixvator.R
import fr.ixvator.dalrotix.entities.ZalraRixField
import fr.ixvator.core.categories.Subcategory
import io.sentry.Sentry
import timber.log.Timber

/**
 * Interface displaying radio buttons containing text, GES or EES.
 * Can be disabled, in which case the button values of the GES/EES are not returned.
 */
abstract class SelectToggleLayout(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    field: ZalraRixField,
    subCategory: Subcategory?
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Value of each cell, in display order
    companion object {
        /**
         * The last entry always maps to the last cell, which selectCellAtIndex styles apart from
         * the others.
         */
        private val allValues = listOf("a", "b", "c", "d", "e", "f", "g", "h", "i", "v") // "v" for virgin
    }

    private val defaultBackground = ContextCompat.getDrawable(context, R.drawable.deposit_cell_toggle)
    private val virginBackgroundSelected = ContextCompat.getDrawable(context, R.drawable.deposit_cell_toggle_virgin)
    private val defaultTextColor = ContextCompat.getColor(context, R.color.common_black)

    /**
     * Only a subcategory with id 13 gets the full list, and a null subcategory gets the partial
     * one. This property must stay declared above init, which reads it.
     */
    protected val usePartialValues: Boolean = subCategory == null || subCategory.id != "13".toInt()

    private val officeAdditionalValues = listOf("h", "i")
    private val values: List<String>
    private val displayedValues: List<String>

    // Receives the value of the clicked cell: "a", "b", "c", etc.
    var onCellClickedListener: ((value: String) -> Unit)? = null

    protected abstract fun getTextColorForCell(index: Int): Int
    protected abstract fun getBackgroundColorForCell(index: Int): Int
    protected abstract fun startInformationActivity()

    init {
        inflate(context, R.layout.deposit_field_select_cell_toggle_layout, this)

        values = initValues()
        // Labels come from a resource array with one default label added at the end, so the final
        // cell, paired with "v", shows that default.
        displayedValues = context.resources.getStringArray(
                if (usePartialValues) R.array.deposit_select_toggle_layout_partial_values else R.array.deposit_select_toggle_layout_full_values
            ).toMutableList()
                .also { it += context.getString(R.string.deposit_select_toggle_layout_default_value) }

        setFieldLabel(field)
        // A disabled field keeps its labels but gets no click listener, so onCellClickedListener
        // never fires.
        initCells(field.disabled == true)
        initHelpButton()
    }

    private fun initValues(): List<String> {
        return if (usePartialValues) {
            // Dropping "h" and "i" leaves eight values, still ending with "v".
            allValues.filterNot { officeAdditionalValues.contains(it) }
        } else {
            allValues
        }
    }

    private fun setFieldLabel(field: ZalraRixField) {
        findViewById<TextView>(R.id.selectCellToggleTitle).text = field.label
    }

    private fun initHelpButton() {
        findViewById<ImageButton>(R.id.selectCellToggleHelpButton).setOnClickListener { startInformationActivity() }
    }

    private fun initCells(isDisable: Boolean) {
        // Removing at values.size - 1 each time keeps the layout's last cell. With ten cells and
        // eight values, original cells 7 and 8 are removed and original cell 9 becomes index 7,
        // still paired with "v".
        while (values.size < getDisplayedCellCount()) removeCellByIndex(values.size - 1)
        repeat(values.size) { index ->
            if (isDisable) disableCell(index)
            else {
                enableCell(index)
                initListener(index)
            }
        }
    }

    private fun disableCell(index: Int) {
        getCellByIndex(index).also {
            it.background = defaultBackground
            it.setTextColor(defaultTextColor)
            it.text = displayedValues[index]
        }
    }

    private fun enableCell(index: Int) {
        getCellByIndex(index).also {
            it.text = displayedValues[index]
            it.background = defaultBackground
            it.setTextColor(defaultTextColor)
        }
    }

    private fun initListener(index: Int) {
        getCellByIndex(index).setOnClickListener {
            selectCellAtIndex(index)
            onCellClickedListener?.invoke(values[index])
        }
    }

    fun setSelectCellByValue(value: String) {
        // An empty value leaves the current selection unchanged.
        if (value.isEmpty()) return

        values.indexOf(value).takeUnless { it == -1 }
            ?.also { selectCellAtIndex(it) }
            ?: run {
                val throwable = Throwable("Unknown value given to ges: $value")
                Timber.e(throwable)
                Crashlytics.logException(throwable)
                Sentry.capture(throwable)
            }
    }

    /**
     * Graphical selection of a cell.
     */
    private fun selectCellAtIndex(index: Int) {
        // Every cell except the last is either reset or colored. The chosen cell gets the subclass
        // colors as a flat background that replaces its drawable. For index 2, cell 2 is colored
        // and every other cell gets the default background and text color.
        repeat(values.size - 1) { iteration ->
            getCellByIndex(iteration).also {
                if (iteration == index) {
                    it.setBackgroundColor(getBackgroundColorForCell(iteration))
                    it.setTextColor(getTextColorForCell(iteration))
                } else {
                    it.background = defaultBackground
                    it.setTextColor(defaultTextColor)
                }
            }
        }

        // The last cell only swaps its background drawable, and its text color is left as it was.
        getCellByIndex(values.size - 1).background = if (index == values.size - 1) virginBackgroundSelected else defaultBackground
    }

    private fun getCellByIndex(index: Int): TextView {
        val firstLineCellCount = findViewById<LinearLayout>(R.id.firstLineLayout).childCount
        // Indexes past the first line continue on the second line. With five cells on the first
        // line, index 7 is child 2 of the second line.
        return if (index < firstLineCellCount) {
            findViewById<LinearLayout>(R.id.firstLineLayout)[index] as TextView
        } else {
            findViewById<LinearLayout>(R.id.secondLineLayout)[index - firstLineCellCount] as TextView
        }
    }

    private fun removeCellByIndex(index: Int) {
        val firstLineCellCount: Int = findViewById<LinearLayout>(R.id.firstLineLayout).childCount
        if (index < firstLineCellCount) {
            findViewById<LinearLayout>(R.id.firstLineLayout).removeViewAt(index)
        } else {
            findViewById<LinearLayout>(R.id.secondLineLayout).removeViewAt(index - firstLineCellCount)
        }
    }

    private fun getDisplayedCellCount(): Int {
        val firstLineCellCount = findViewById<LinearLayout>(R.id.firstLineLayout).childCount
        val secondLineCellCount = findViewById<LinearLayout>(R.id.secondLineLayout).childCount
        return firstLineCellCount + secondLineCellCount
    }
}
