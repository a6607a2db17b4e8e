/*
 * Shows an upcoming step of a step list: a description and a chip line from a lazily inflated
 * binding. XML constructors read the text and isLast attributes of the StepView styleable. The
 * three-argument constructor takes these values directly and adds no top margin.
 */
package fr.ixvator.design.steps

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.design.R
import fr.ixvator.design.databinding.DesignStepsNextViewBinding

class StepsNextView : ConstraintLayout {

    private val binding: DesignStepsNextViewBinding by lazy {
        DesignStepsNextViewBinding.inflate(LayoutInflater.from(context), this)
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

    constructor(context: Context, text: CharSequence, isLast: Boolean) : super(context) {
        setText(text)
        toggleChipLine(isLast)
    }

    private fun initView(attrs: AttributeSet? = null) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.StepView, 0, 0)
        val text = attributes.getText(R.styleable.StepView_android_text)
        val isLast = attributes.getBoolean(R.styleable.StepView_isLast, false)
        // Unlike the current-step view, a missing text attribute leaves the description as the
        // layout inflated it.
        text?.let { setText(it) }
        toggleChipLine(isLast)
        attributes.recycle()
    }

    fun setText(text: CharSequence) {
        binding.stepDescription.text = text
    }

    fun toggleChipLine(isLast: Boolean) {
        // The last step hides its chip line, and GONE removes it from layout.
        binding.stepChipLine.visibility = if (isLast) View.GONE else View.VISIBLE
    }
}
