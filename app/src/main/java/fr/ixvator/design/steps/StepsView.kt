/*
 * Builds a vertical list of step rows from StepUiModel items. bind appends a StepsCurrentView for
 * each item flagged current and a StepsNextView otherwise. It marks the first and last positions
 * so rows can adjust margins and chip lines.
 */
package fr.ixvator.design.steps

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import fr.ixvator.design.steps.model.StepUiModel
import kotlin.math.max

class StepsView : LinearLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun bind(steps: List<StepUiModel>) {
        // For three steps maxPosition is 2, so only index 2 is last; an empty list gives 0 and
        // adds nothing.
        val maxPosition = max(steps.size - 1, 0)
        // Views are appended without removing earlier ones, so a second bind call adds its steps
        // after the first set.
        steps.forEachIndexed { index, stepUiModel ->
            addView(
                createStep(
                    description = stepUiModel.description,
                    isCurrent = stepUiModel.isCurrentStep,
                    isFirst = index == 0,
                    isLast = index >= maxPosition
                )
            )
        }
    }

    private fun createStep(description: String, isCurrent: Boolean, isFirst: Boolean, isLast: Boolean): View {
        return if (isCurrent) {
            StepsCurrentView(context, description, isFirst, isLast)
        } else StepsNextView(context, description, isLast)
    }
}
