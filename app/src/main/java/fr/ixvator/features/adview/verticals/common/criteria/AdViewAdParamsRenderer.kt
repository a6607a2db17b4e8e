/*
 * Lays out ad params as a grid of inflated criteria cells. Assigning features stores the list and
 * rebuilds every child: render cuts it into rows of numberOfColumn cells, createLayoutParams sets
 * each cell's margins, and bind fills its content, both reading the stored list. Eligible cells
 * forward clicks to listener.
 */
package fr.ixvator.features.adview.verticals.common.criteria

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.adview.R

public class AdViewAdParamsRenderer : LinearLayout {

    /**
     * The click lambda reads this when the click happens, so a listener set after features still
     * receives clicks.
     */
    public var listener: Listener? = null
    private val space: Int

    public var numberOfColumn: Int = 2

    public var features: List<AdParam> = emptyList()
        set(value) {
            // The field must be stored before render because bind and createLayoutParams index and
            // size the property, not the argument.
            field = value
            render(features = value)
        }

    public constructor(context: Context) : super(context) {
        space = context.resources.getDimensionPixelSize(R.dimen.adview_criteria_item_padding)
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        space = context.resources.getDimensionPixelSize(R.dimen.adview_criteria_item_padding)
        init(attrs)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        /* context = */
        context,
        /* attrs = */
        attrs,
        /* defStyleAttr = */
        defStyleAttr,
    ) {
        space = context.resources.getDimensionPixelSize(R.dimen.adview_criteria_item_padding)
        init(attrs)
    }

    /**
     * Reads numberOfColumn from the AdViewCriteriaRenderer styleable, defaulting to 2; with null
     * attrs the initial 2 stays. The typed array is recycled after the read.
     */
    public fun init(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }

        context.obtainStyledAttributes(
            /* set = */
            attrs,
            /* attrs = */
            R.styleable.AdViewCriteriaRenderer,
        ).apply {
            numberOfColumn = getInt(R.styleable.AdViewCriteriaRenderer_numberOfColumn, 2)
        }.recycle()
    }

    private fun render(features: List<AdParam>) {
        removeAllViews()
        // Cells inside a row run across this layout's own orientation, so a vertical renderer
        // yields horizontal rows of columns.
        val internalRowOrientation = if (orientation == HORIZONTAL) VERTICAL else HORIZONTAL

        var index = 0
        // Walks the list in chunks of numberOfColumn: with 5 features and 2 columns, the rows hold
        // positions 0–1, 2–3 and 4, and the last row stops early at the break.
        while (index < features.size) {
            val internalRow = createInternalRow(internalRowOrientation)
            for (internalRowIndex in 0 until numberOfColumn) {
                val position = index + internalRowIndex
                if (position >= features.size) {
                    break
                }

                val criteriaView = createView(parent = internalRow)
                criteriaView.bind(position = position)
                internalRow.addView(criteriaView, createLayoutParams(position))
            }
            addView(internalRow)
            index += numberOfColumn
        }
    }

    private fun createInternalRow(internalRowOrientation: Int): LinearLayout {
        return LinearLayout(context).apply {
            orientation = internalRowOrientation
            // weightSum equals the column count and each cell has weight 1, so a short last row
            // keeps its cells as wide as in full rows instead of stretching them.
            weightSum = numberOfColumn.toFloat()
        }
    }

    /**
     * Left margin only off the first column, top only in the first row, right always, bottom
     * except on the last feature. With 5 features and 2 columns, position 4 gets left 0, top 0,
     * right space and bottom 0.
     */
    private fun createLayoutParams(position: Int): LayoutParams {
        val topSpace = if (position < numberOfColumn) space else 0
        val bottomSpace = if (position + 1 < features.size) space else 0
        return LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            setMargins(
                if (position % numberOfColumn != 0) space else 0,
                topSpace,
                space,
                bottomSpace,
            )
        }
    }

    private fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(context)
            .inflate(
                R.layout.adview_common_criteria_item,
                parent,
                false,
            )
    }

    @Suppress("DEPRECATION")
    private fun View.bind(position: Int) {
        val criteria = features[position]

        val parent = findViewById<ViewGroup>(R.id.adViewCriteriaRowContainer)!!.apply {
            tag = position
        }

        val image = findViewById<ImageView>(R.id.adViewCriteriaRowImage)!!
        image.setImageResource(AdViewCriteriaDrawableProvider.getDrawableRes(criteria.idKey))

        val info = findViewById<ImageView>(R.id.adViewCriteriaRowInfo)!!

        val criteriaRowTitle = findViewById<TextView>(R.id.adViewCriteriaRowTitle)!!
        // A null or empty label hides the text view instead of leaving a blank line.
        criteria.labelKey.takeUnless { it.isNullOrEmpty() }?.let {
            criteriaRowTitle.text = it
        } ?: run {
            criteriaRowTitle.visibility = View.GONE
        }

        val criteriaRowValue = findViewById<TextView>(R.id.adViewCriteriaRowValue)!!.apply {
            contentDescription = criteria.idKey
        }

        criteria.labelValue.takeUnless { it.isNullOrEmpty() }?.let {
            criteriaRowValue.text = it

            criteriaRowValue.contentDescription = criteria.idKey
        } ?: run {
            criteriaRowValue.visibility = View.GONE
        }

        // Only clickable params show the info icon and make the tagged container tappable; the
        // others get isClickable false and no listener.
        if (criteria.isClickable) {
            info.visibility = View.VISIBLE
            parent.isClickable = true
            parent.setOnClickListener {
                listener?.onCriteriaClicked(criteria)
            }
        } else {
            info.visibility = View.GONE
            parent.isClickable = false
        }
    }

    public fun interface Listener {
        public fun onCriteriaClicked(criteria: AdParam)
    }
}
