/*
 * Lays out ad criteria as a grid of label and value cells. setDataAndRender copies the list and
 * rebuilds every child view, placing numberOfColumn cells in each inner row with equal weights and
 * index-based margins. Each cell's index is stored as its container's tag, so one shared click
 * listener can map a click back to its feature. Only features with a listed label get that
 * listener and the highlight colour.
 */
package fr.ixvator.feature.adview.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import fr.ixvator.R
import fr.ixvator.core.ad.AdDetailFeature

import java.util.ArrayList

/**
 * This class is in charge of populate the criteria of an ad into a tableau.
 * To populate it, simply set the list of cells to display by calling @setDataAndRender and set
 * the number of column.
 * The number of row depends of the number of column and the number of cell to display.
 *
 * xml example:
 * <code>
 * <AdDetailsCriteriaRenderer
 * android:layout_width="match_parent"
 * android:layout_height="wrap_content"
 * </code>
 *
 * code example:
 * <code>
 * featuresRecyclerView.setDataAndRender(data)
 * </code>
 *
 */
class AdDetailsCriteriaRenderer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Owned copy of the last list passed in; cell tags index into it, so it must stay unchanged
     * between a render and a click.
     */
    private val adDetailFeatures = ArrayList<AdDetailFeature>()

    private var criteriaClickListener: CriteriaClickListener? = null

    private var numberOfColumn: Int = 0
    @ColorInt
    private var clickableTitleColor: Int = 0
    @ColorInt
    private var titleColor: Int = 0
    private var space: Int = 0

    /**
     * Shared by every clickable cell; it reads the tag set in bindData and does nothing while no
     * criteria listener is set.
     */
    private val clickListener = View.OnClickListener {
        criteriaClickListener?.onCriteriaClick(adDetailFeatures[it.tag as Int])
    }

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AdDetailsCriteriaRenderer)
        // Falls back to two columns when the attribute is absent.
        numberOfColumn = typedArray?.getInt(R.styleable.AdDetailsCriteriaRenderer_number_of_column, 2) ?: 2
        typedArray.recycle()

        clickableTitleColor =
                ContextCompat.getColor(context, R.color.ad_view_criteria_clickable_element_title)
        titleColor = ContextCompat.getColor(context, R.color.common_black)
        space = context.resources.getDimension(R.dimen.ad_view_criteria_element_margin).toInt()
    }

    fun setDataAndRender(features: List<AdDetailFeature>) {
        adDetailFeatures.clear()

        // An empty list leaves nothing to copy, so render only removes the old rows.
        if (features.isNotEmpty()) {
            adDetailFeatures.addAll(features)
        }
        render()
    }

    private fun render() {
        removeAllViews()
        // Inner groups run across the renderer's own orientation: a vertical renderer stacks
        // horizontal rows of cells.
        val internalRowOrientation = if (orientation == LinearLayout.HORIZONTAL) {
            LinearLayout.VERTICAL
        } else {
            LinearLayout.HORIZONTAL
        }
        val size = adDetailFeatures.size
        var position = 0
        // Example: five features and two columns give rows starting at positions 0, 2 and 4,
        // holding two, two and one cells.
        while (position < size) {
            val linearLayout = createInternalRow(internalRowOrientation)
            for (index in 0 until numberOfColumn) {
                if (position + index < size) {
                    val view = createView(linearLayout)
                    bindData(view, position + index)
                    linearLayout.addView(view, createLayoutParams(position + index))
                } else {
                    break
                }
            }
            addView(linearLayout)
            position += numberOfColumn
        }
    }

    private fun createInternalRow(internalRowOrientation: Int): LinearLayout {
        return LinearLayout(context).apply {
            orientation = internalRowOrientation
            // With weightSum fixed to the column count and each cell weighted 1, a short last row
            // keeps full-row cell widths; one cell in a two-column row takes half.
            weightSum = numberOfColumn.toFloat()
        }
    }

    private fun createLayoutParams(position: Int): LinearLayout.LayoutParams {
        val params =
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        // Only the first row gets a top margin and only non-first columns get a left margin, while
        // right and bottom are always set; with two columns, position 3 gets left and right
        // margins but no top margin.
        val topMargin = if (position < numberOfColumn) space else 0
        val leftMargin = if (position % numberOfColumn != 0) {
            space
        } else {
            0
        }

        params.setMargins(leftMargin, topMargin, space, space)
        return params
    }

    private fun createView(parent: LinearLayout): View {
        return LayoutInflater.from(context).inflate(R.layout.ad_view_criteria_row, parent, false)
    }

    private fun bindData(view: View, position: Int) {
        val feature = adDetailFeatures[position]
        val container = view.findViewById<LinearLayout>(R.id.criteria_container)
        // This index into adDetailFeatures is what clickListener reads back.
        container.tag = position

        val title = view.findViewById<TextView>(R.id.title).apply {
            text = feature.label
        }
        view.findViewById<TextView>(R.id.value).apply {
            text = feature.valueLabel
            contentDescription = feature.label
        }

        // Matching is by exact label text, so a feature is clickable only when its label equals
        // one of the listed strings.
        if (mClickableFeatures.contains(feature.label)) {
            container.setOnClickListener(clickListener)
            title.setTextColor(clickableTitleColor)
        } else {
            title.setTextColor(titleColor)
        }
    }

    fun setCriteriaClickListener(criteriaClickListener: CriteriaClickListener?) {
        this.criteriaClickListener = criteriaClickListener
    }

    interface CriteriaClickListener {
        fun onCriteriaClick(feature: AdDetailFeature)
    }

    companion object {
        const val GES = "GES"
        const val ENERGY_CLASS = "Classe énergie"

        private val mClickableFeatures = arrayListOf(
            GES, ENERGY_CLASS
        )
    }
}
