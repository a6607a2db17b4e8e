/*
 * Lays out a horizontal row of StepCounterView bubbles, one per step, and highlights every step up
 * to the active one. Assigning numberOfSteps discards and rebuilds all bubbles, which start
 * inactive until setActiveStep runs again. On click, each bubble reports its zero-based index to
 * the listener.
 */
package com.oblera.trust.feature.feedback.input.shared.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.oblera.trust.R

import kotlin.properties.Delegates

class StepIndicatorView : LinearLayout, StepIndicator {

    override var interactionListener: StepIndicator.InteractionListener? = null

    /**
     * Fires on every assignment, even of an unchanged value, so any active highlighting is lost.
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

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context,
            attrs,
            defStyle) {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
        // Layout preview only: shows four steps with the third one active.
        if (isInEditMode) {
            numberOfSteps = 4
            setStep(2)
        }
    }

    private fun recreateViews() {
        removeAllViews()
        for (i in 0 until numberOfSteps) {
            addView(createStepView(i))
        }
    }

    private fun createStepView(number: Int): TextView {
        return StepCounterView(context).apply {
            setStepNumber(number + 1)
            val bubbleSize = resources.getDimension(R.dimen.trust_step_button).toInt()
            val margin = resources.getDimension(R.dimen.trust_spacing_regular).toInt()
            // Each bubble is a fixed square sized by the step button dimension.
            layoutParams = LayoutParams(bubbleSize, bubbleSize).apply {
                // Right margin only
                setMargins(0, 0, margin, 0)
            }
            setOnClickListener {
                // Reports the zero-based index, while the bubble shows that index plus one.
                interactionListener?.stepSelected(number)
            }
        }
    }

    /**
     * For example, index 2 with four bubbles marks the first three active and reads as step 3 of
     * 4; a negative index leaves all bubbles inactive.
     */
    private fun setStep(index: Int) {
        (0 until childCount)
                .map { getChildAt(it) }
                .filterIsInstance<StepCounterView>()
                .forEachIndexed { position, view ->
                    view.isActive = position <= index
                }
        contentDescription =
                resources.getString(R.string.trust_content_desc_current_step, index + 1, childCount)
    }

    override fun setActiveStep(activeStep: Int) {
        setStep(activeStep)
    }

    override fun setLastCompletedStep(lastCompletedStep: Int) {
        // nothing to do
    }
}
