/*
 * Binds three steps to a StepsView, the first one marked current, and checks the child view
 * created for each step. The current step becomes a StepsCurrentView and the others become
 * StepsNextView. The test also checks each child's description text, and that only the last step's
 * chip line is hidden.
 */
package fr.ixvator.design.steps

import android.view.View
import android.widget.TextView
import fr.ixvator.design.R
import fr.ixvator.design.steps.model.StepUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepsViewTest {

    @Test
    fun `each step is drawn as current or next, and only the last one has no line to a following step`() {
        val stepsView = StepsView(RuntimeEnvironment.getApplication())

        // The boolean in StepUiModel marks the current step, and only the first step has it set
        // here.
        stepsView.bind(listOf(StepUiModel("pay", true), StepUiModel("ship", false), StepUiModel("done", false)))

        // Children are read in index order, and the assertions expect that order to match the
        // bound list.
        val steps = (0 until stepsView.childCount).map { stepsView.getChildAt(it) }
        assertEquals(
            listOf(StepsCurrentView::class, StepsNextView::class, StepsNextView::class),
            steps.map { it::class }
        )
        assertEquals(listOf("pay", "ship", "done"), steps.map { it.findViewById<TextView>(R.id.stepDescription)!!.text.toString() })
        assertEquals(
            listOf(View.VISIBLE, View.VISIBLE, View.GONE),
            steps.map { it.findViewById<View>(R.id.stepChipLine)!!.visibility }
        )
    }
}
