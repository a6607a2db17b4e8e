package fr.ixvator.features.adview.verticals.jobs.titleprice

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.adviewshared.R
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TitlePriceSectionTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private lateinit var activity: ComponentActivity

    private fun shown(salary: String, applicationInfo: JobApplicationUIStatus): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            JobTitlePriceSection("Cook", salary, "per month", isEasyApply = true, applicationInfo, "today", convertDateToString = { " on ${it.time}" })
        }
        ShadowLooper.idleMainLooper()
        return texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a job the user applied to shows its sent date instead of the easy apply tag`() {
        val shown = shown("2000 €", JobApplicationUIStatus.Applied(Date(42L)))

        assertEquals(listOf("Cook", "2000 €", "per month", activity.getString(R.string.adview_job_application_sent_tag) + " on 42", "today"), shown)
    }

    @Test
    fun `an easy apply job not yet applied to is tagged, and no salary hides its details`() {
        val shown = shown("", JobApplicationUIStatus.NotApplied)

        assertEquals(listOf("Cook", activity.getString(R.string.adview_job_easy_apply_tag), "today"), shown)
    }
}
