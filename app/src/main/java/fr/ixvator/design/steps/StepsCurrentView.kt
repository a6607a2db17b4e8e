/*
 * Shows the current step of a step list: a description and a chip line from an inflated binding.
 * The XML constructors read the text and isLast attributes of the StepView styleable. The
 * four-argument constructor takes these values as arguments and adds a top margin unless the step
 * is first. The binding is lazy, so the layout inflates on the first setText or toggleChipLine
 * call.
 */
package fr.ixvator.design.steps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.design.R
import fr.ixvator.design.databinding.DesignStepsCurrentViewBinding

class StepsCurrentView : ConstraintLayout {

    private val binding: DesignStepsCurrentViewBinding by lazy {
        // Inflating with this view as parent attaches the layout as its child.
        DesignStepsCurrentViewBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    constructor(context: Context, text: CharSequence, isFirst: Boolean, isLast: Boolean) : super(
        context
    ) {
        setText(text)
        if (!isFirst) {
            addTopMargin()
        }
        toggleChipLine(isLast)
    }

    private fun initView(attrs: AttributeSet? = null) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StepView, 0, 0)
        val text = attributes.getText(R.styleable.StepView_android_text)
        val isLast = attributes.getBoolean(R.styleable.StepView_isLast, false)
        // A missing text attribute shows an empty description.
        setText(text ?: "")
        toggleChipLine(isLast)
        // Recycled only after both reads, since the TypedArray cannot be used afterwards.
        attributes.recycle()
    }

    fun setText(text: CharSequence) {
        binding.stepDescription.text = text
    }

    fun addTopMargin() {
        // These params always replace the current ones, so width becomes match parent, height
        // wraps content and the other margins stay zero.
        val params = MarginLayoutParams(LayoutParams(-1, -2))
        val margin = resources.getDimensionPixelSize(R.dimen.design_spacing_margin_extra_small)
        params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
        layoutParams = params
    }

    fun toggleChipLine(isLast: Boolean) {
        // GONE, not INVISIBLE, so the last step's line takes no space.
        binding.stepChipLine.visibility = if (isLast) View.GONE else View.VISIBLE
    }
}
