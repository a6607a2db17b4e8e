/*
 * Shows ad parameters as a grid of criteria rows inside a FrameLayout, and rebuilds the whole grid
 * each time features is assigned. The column count comes from a styleable attribute, default 2,
 * read by the three-argument constructor. Each row is inflated fresh, given an evenly weighted
 * column and index-based margins, then bound to an image, a title, a value and a click state.
 * Clickable rows call listener, which is read when the click happens.
 */
package fr.ixvator.features.jobmultiapply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import fr.ixvator.core.ad.AdParam
import fr.ixvator.libraries.adviewshared.criteria.AdViewCriteriaDrawableProvider
import fr.ixvator.libraries.adviewshared.criteria.isClickable
import fr.ixvator.libraries.adviewshared.databinding.AdviewCriteriarendererCriteriaItemBinding

/**
 * An ad param renderer based on a Grid
 */
class AdParamsRenderer : FrameLayout {

    interface Listener {
        fun onCriteriaClicked(criteria: AdParam)
    }

    var listener: Listener? = null
    /**
     * Pixel padding used for every margin between rows.
     */
    private val space = context.resources.getDimensionPixelSize(
            fr.ixvator.libraries.adviewshared.R.dimen.adview_criteriarenderer_item_padding
    )
    private var numberOfColumn = 2
    private var maxLines = -1

    var features: List<AdParam> = listOf()
        set(value) {
            field = value
            // Assigning an equal list still rebuilds every row.
            render(value)
        }

    private fun render(features: List<AdParam>) {
        // Clears the previous grid so only one GridLayout child remains.
        removeAllViews()

        GridLayout(context).let { gridLayout ->
            gridLayout.columnCount = numberOfColumn

            features
                .forEachIndexed { index, adParam ->
                    AdviewCriteriarendererCriteriaItemBinding.inflate(LayoutInflater.from(context))
                        .root.let {
                            // Params are set before addView so GridLayout keeps them instead of
                            // generating defaults.
                            it.addLayoutParams(index)
                            it.bind(adParam)
                            gridLayout.addView(it)
                        }
                }

            addView(gridLayout)
        }
    }

    private fun View.addLayoutParams(index: Int) {
        val columnSpecWeightParams = GridLayout.spec(
                GridLayout.UNDEFINED,
                1f
        )

        // Width 0 with a column weight of 1 splits the available width evenly across the columns.
        layoutParams = GridLayout.LayoutParams(
                GridLayout.spec(GridLayout.UNDEFINED),
                columnSpecWeightParams
        ).apply {
            width = 0
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            // Example with 2 columns and 5 features: indexes 0 and 1 get top space, indexes 0 to 3
            // get bottom space, odd indexes get start space, and all get end space. bottomSpace
            // reads the features property, which the setter assigns before render, so the size
            // matches.
            val topSpace = if (index < numberOfColumn) space else 0
            val bottomSpace = if (index + 1 < features.size) space else 0
            val startSpace = if (index % numberOfColumn != 0) space else 0
            val endSpace = space

            updateMarginsRelative(startSpace, topSpace, endSpace, bottomSpace)
        }
    }

    private fun View.bind(feature: AdParam) {
        val binding = AdviewCriteriarendererCriteriaItemBinding.bind(this)

        binding.adViewCriteriaRowContainer.let { container ->
            binding.adViewCriteriaRowImage.setImageResource(
                    AdViewCriteriaDrawableProvider.getDrawableRes(feature.idKey)
            )

            binding.adViewCriteriaRowTitle.setTextOrHideOnEmpty(text = feature.labelKey)

            val adViewCriteriaRowValue = binding.adViewCriteriaRowValue
            // The content description is the id key, not the displayed value.
            adViewCriteriaRowValue.contentDescription = feature.idKey
            adViewCriteriaRowValue.setTextOrHideOnEmpty(text = feature.labelValue)

            // The listener is attached only to clickable params, and views are newly inflated on
            // each render, so no old listener carries over.
            if (feature.isClickable) {
                container.setOnClickListener { listener?.onCriteriaClicked(feature) }
            }
            container.isClickable = feature.isClickable
            binding.adViewCriteriaRowInfo.isVisible = feature.isClickable
        }
    }

    //region attrs
    constructor(context: Context) : super(context)

    /**
     * Delegates with defStyleAttr 0 so attributes are read. The one-argument constructor skips
     * this and keeps the defaults 2 and -1.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        context.obtainStyledAttributes(attrs, R.styleable.AdParamsRenderer, defStyleAttr, 0)
            .apply {
                numberOfColumn = getInt(R.styleable.AdParamsRenderer_numberOfColumn, 2)
                maxLines = getInt(R.styleable.AdParamsRenderer_maxLines, -1)
            }.recycle()
    }

    /**
     * Hide the view if the text is not set
     */
    private fun TextView.setTextOrHideOnEmpty(text: String?) {
        // Null or empty text sets the view to GONE and leaves its text unchanged. Otherwise only
        // the text is set and visibility is left as it was.
        if (text.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            this.text = text
        }
    }
    //endregion attrs
}
