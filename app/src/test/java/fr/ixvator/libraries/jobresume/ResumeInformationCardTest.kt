package fr.ixvator.libraries.jobresume

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ResumeInformationCardTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun SemanticsNode.labels(): List<String> = nodes(this).flatMap {
        it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } + it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    private fun show(state: ResumeState): List<SemanticsNode> {
        activity.setContent {
            ResumeInformationCard(state, { calls += "add" }, { calls += "delete" }, { calls += "show $it" }, { calls += "legals" })
        }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun List<SemanticsNode>.clickOn(label: Int) =
        filter { SemanticsActions.OnClick in it.config && activity.getString(label) in it.labels() }
            .minBy { nodes(it).size }.config[SemanticsActions.OnClick].action!!()

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a loaded resume opens its file or is deleted, and offers no upload`() {
        val loaded = show(ResumeState.Loaded(uploadedAt = "12/03/2025", resumeFileName = "cv.pdf", fileUrl = "https://files.example.org/cv.pdf"))

        assertTrue(loaded.none { activity.getString(R.string.job_candidate_resume_upload_button) in it.labels() })
        loaded.clickOn(R.string.job_candidate_resume_open)
        loaded.clickOn(R.string.job_candidate_resume_delete)
        assertEquals(listOf("show https://files.example.org/cv.pdf", "delete"), calls)
    }

    @Test
    fun `a failed upload says so and offers the upload again`() {
        val failed = show(ResumeState.FailedUpload)

        assertTrue(failed.any { activity.getString(R.string.job_candidate_resume_fetch_error) in it.labels() })
        failed.clickOn(R.string.job_candidate_resume_upload_button)
        assertEquals(listOf("add"), calls)
    }
}
