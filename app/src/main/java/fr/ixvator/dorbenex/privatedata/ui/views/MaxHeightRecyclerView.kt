/*
 * A RecyclerView that caps its own measured height at a size read from XML attributes. The
 * constructors that take an AttributeSet read that size through initAttrs, and onMeasure uses it
 * in place of the parent's height spec. Without attributes, or when the attribute is missing, the
 * default of -1 stays and measuring is left to RecyclerView unchanged.
 */
package fr.ixvator.dorbenex.privatedata.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.dorbenex.R

/**
 * Extends [RecyclerView] and supports maxHeight
 */
class MaxHeightRecyclerView : RecyclerView {

    /**
     * Stays at -1, meaning no cap, until initAttrs reads a value; any zero or negative value also
     * turns the cap off.
     */
    private var maxHeightPx: Int = DEFAULT_MAX_HEIGHT_VALUE_PX

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.dorbenex_MaxHeightRecyclerView
        )
        initAttrs(typedArray)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.dorbenex_MaxHeightRecyclerView,
            defStyle,
            0
        )
        initAttrs(typedArray)
    }

    private fun initAttrs(typedArray: TypedArray) {
        maxHeightPx = typedArray.getDimensionPixelSize(
            R.styleable.dorbenex_MaxHeightRecyclerView_dorbenex_max_height,
            DEFAULT_MAX_HEIGHT_VALUE_PX
        )
        // Returns the TypedArray to the pool, so it must not be read after this call.
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's spec is discarded when a cap is set. For example, with maxHeightPx 300 the
        // list is measured AT_MOST 300 px and can shrink below that but never grow past it,
        // whatever the parent offered.
        super.onMeasure(
            widthSpec,
                if (maxHeightPx > 0) {
                    View.MeasureSpec.makeMeasureSpec(maxHeightPx, View.MeasureSpec.AT_MOST)
                } else {
                    heightSpec
                }
        )
    }
}
