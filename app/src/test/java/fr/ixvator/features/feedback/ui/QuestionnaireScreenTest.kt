package fr.ixvator.features.feedback.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.fenlelia.usecases.feedbackquestionnaire.model.Question
import com.fenlelia.usecases.feedbackquestionnaire.model.ScaleQuestion
import com.fenlelia.usecases.feedbackquestionnaire.model.TextReviewQuestion
import fr.ixvator.features.feedback.R
import fr.ixvator.features.feedback.TransactionAdCategory
import fr.ixvator.features.feedback.TransactionInfo
import fr.ixvator.features.feedback.viewModel.FeedbackInputState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuestionnaireScreenTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(question: Question): List<SemanticsNode> {
        val info = TransactionInfo(TransactionAdCategory(2, "Cars", null), "Ann", "Bike", "token", false, "user-1", "ad", "none")
        activity.setContent {
            QuestionnaireScreen(
                FeedbackInputState.Questionnaire(info, userAvatarURL = null, currentQuestion = question),
                onLegalClicked = { calls += "legal" },
                onTextReviewChange = { calls += "comment $it" },
                onSubmitQuestion = { calls += "submit" },
            )
        }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun List<SemanticsNode>.button(label: Int) = singleOrNull { node ->
        SemanticsActions.OnClick in node.config && (listOf(node) + node.children).any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(activity.getString(label)) }
    }

    private fun List<SemanticsNode>.legalLink() = singleOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == LEGAL_DISCLAIMER_TAG }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a rating question moves on once answered and shows no legal link`() {
        val shown = show(ScaleQuestion(key = 1, questionText = "How was it?", questionHelpText = null, isSubmittable = false))

        assertTrue(SemanticsProperties.Disabled in shown.button(R.string.feedback_next_question)!!.config)
        assertEquals(null, shown.legalLink())
    }

    @Test
    fun `a text review hands the comment on, is sent and links to the legal notice`() {
        val shown = show(TextReviewQuestion(questionText = "Anything to add?", isSubmittable = true))

        shown.single { SemanticsProperties.EditableText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Great"))
        shown.button(R.string.feedback_send_question)!!.config[SemanticsActions.OnClick].action!!()
        shown.legalLink()!!.config[SemanticsActions.OnClick].action!!()

        assertEquals(listOf("comment Great", "submit", "legal"), calls)
    }
}
