/*
 * Checks the visibility rules of job-form view items. isHiddenByParentFilter evaluates a list of
 * VisibilityPredicateImpl, each pairing a parent form item with the answers it expects, and
 * answerMatches compares an item's own answer with a list of expected values. parentAnswering
 * builds a parent text question holding a given answer, and text builds a child item with an
 * optional filter.
 */
package fr.ixvator.features.jobdirectapply.ui.model

import fr.ixvator.domains.jobdirectapply.model.JobFormAnswer
import fr.ixvator.domains.jobdirectapply.model.JobFormItem
import fr.ixvator.domains.jobdirectapply.model.TextFormat
import fr.ixvator.features.jobdirectapply.ui.mapping.VisibilityPredicate
import fr.ixvator.features.jobdirectapply.ui.mapping.VisibilityPredicateImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JobIxdeVanViewItemTest {

    private val ignore = object : JobIxdeVanViewState.Action<String> {
        override fun invoke(value: String) = Unit
    }
    private val ignoreList = object : JobIxdeVanViewState.Action<List<String>> {
        override fun invoke(value: List<String>) = Unit
    }

    /**
     * A required single-answer text question with no parent of its own. Only its answer value
     * changes between calls.
     */
    private fun parentAnswering(value: String?) = JobFormItem.Text(
        id = "driving_licence",
        label = "Driving licence",
        answer = JobFormAnswer.Single(required = true, value = value),
        parentItemId = null,
        visibleWhenParentValueMatches = null,
        validationFormat = TextFormat.ANY,
        presentationType = JobFormItem.Text.PresentationType.Line,
        maxCharLength = null,
    )

    private fun text(value: String?, filter: List<VisibilityPredicate> = emptyList()) = JobIxdeVanViewItem.Text(
        id = "car", label = "Car", errorMessage = null, isRequired = false, visibilityFilter = filter,
        isArea = false, value = value, onAnswerAction = ignore,
    )

    @Test
    fun `a question is hidden while its parent's answer is outside the expected ones`() {
        val shown = text(null, listOf(VisibilityPredicateImpl(parentAnswering("yes"), listOf("yes"))))
        // Adds a second predicate whose parent answered "no" while "yes" is expected. That one
        // unmet predicate hides the item even though the first predicate is met.
        val hidden = shown.copy(
            listOf(
                VisibilityPredicateImpl(parentAnswering("yes"), listOf("yes")),
                VisibilityPredicateImpl(parentAnswering("no"), listOf("yes")),
            )
        )

        assertFalse(shown.isHiddenByParentFilter())
        assertTrue(hidden.isHiddenByParentFilter())
        // A predicate with no parent item or with no expected values does not hide the item, and
        // neither does a list made only of such predicates.
        assertFalse(text(null, listOf(VisibilityPredicateImpl(null, listOf("yes")), VisibilityPredicateImpl(parentAnswering("no"), null))).isHiddenByParentFilter())
    }

    @Test
    fun `answers match an empty expectation, a single value by equality and a multi selection by any value`() {
        // An empty expectation matches any answer, even a missing one.
        assertTrue(text(null).answerMatches(emptyList()))
        // A single value matches when it equals one of the expected values.
        assertTrue(text("b").answerMatches(listOf("a", "b")))
        // A missing answer does not match a non-empty expectation.
        assertFalse(text(null).answerMatches(listOf("a")))

        val multi = JobIxdeVanViewItem.MultiSelect(
            id = "langs", label = "Languages", errorMessage = null, isRequired = false,
            options = listOf("en", "fr", "de"), value = listOf("fr"), onAnswerAction = ignoreList,
        )
        // A multi selection matches when any selected value is expected. Here "fr" is.
        assertTrue(multi.answerMatches(listOf("en", "fr")))
        // An empty selection has nothing to match a non-empty expectation.
        assertFalse(multi.copy(value = emptyList()).answerMatches(listOf("en")))
    }
}
