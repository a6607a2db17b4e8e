/*
 * Shows a horizontal row of numbered step views and passes taps on them to the interaction
 * listener. Setting numberOfSteps removes all children and builds new ones. setStep gives no
 * marking to the new views, so setActiveStep should be called again after a rebuild.
 */
package com.fenlelia.trust.feedback.input.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.fenlelia.trust.feedback.R
import kotlin.properties.Delegates

/**
 * Show a set of interactive steps; the active step and the steps before it are shown as active.
 */
internal class StepIndicatorView : LinearLayout, StepIndicator {

    override var interactionListener: StepIndicator.InteractionListener? = null

    /**
     * Each assignment rebuilds the children, even when the new value equals the old one.
     */
    var numberOfSteps: Int by Delegates.observable(0) { _, _, _ ->
        recreateViews()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        orientation = HORIZONTAL
        // Only in the layout editor, this shows a preview of four steps with the third one active.
        if (isInEditMode) {
            numberOfSteps = 4
            setStep(2)
        }
    }

    fun recreateViews() {
        removeAllViews()
        repeat(numberOfSteps) { addView(createStepView(it)) }
    }

    fun createStepView(number: Int): TextView {
        return StepCounterView(context).apply {
            // Labels count from 1, but the listener gets the 0-based index. For example, the first
            // view shows 1 and reports stepSelected(0).
            stepNumber = number + 1
            val size = resources.getDimension(R.dimen.trust_step_button).toInt()
            val spacing = resources.getDimension(R.dimen.trust_spacing_regular).toInt()
            val params = LayoutParams(size, size)
            params.setMargins(0, 0, spacing, 0)
            layoutParams = params
            setOnClickListener { interactionListener?.stepSelected(number) }
        }
    }

    /**
     * Marks each StepCounterView at an index up to and including step as active, so step 2
     * activates the first three. The content description reports step + 1 out of childCount, for
     * example 3 of 4.
     */
    private fun setStep(step: Int) {
        (0 until childCount)
                .mapNotNull { getChildAt(it) as? StepCounterView }
                .forEachIndexed { index, view -> view.isActive = index <= step }
        contentDescription = resources.getString(
                R.string.trust_content_desc_rating_current_step,
                step + 1,
                childCount
        )
    }

    override fun setActiveStep(activeStep: Int) {
        setStep(activeStep)
    }

    override fun setLastCompletedStep(lastCompletedStep: Int) {
    }
}
