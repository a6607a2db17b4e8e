/*
 * Checks toQuestionDecorationState. The label, badge, max length and mandatory flag carry over.
 * The helper text's body lines are joined with newlines. Helper modals map one to one, keeping
 * type, button text, lines and title. A question is disabled when its decoration says so or when
 * the caller forces it.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state

import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.DecorationHelperModal
import fr.ixvator.domains.obvenex.models.definition.DecorationHelperText
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionDecorationStateKtTest {

    /**
     * Fixes every Decoration field except isDisabled and the two helpers, which default to null.
     */
    private fun decoration(isDisabled: Boolean, helperText: DecorationHelperText? = null, helperModals: List<DecorationHelperModal>? = null) = Decoration(
        anchor = null, badge = "Nouveau", banner = null, chip = null, helperModals = helperModals, helperText = helperText,
        informationalText = null, isDisabled = isDisabled, isMandatory = true, isMaxLengthVisible = true, label = "Marque",
        maxLength = 30, placeholder = "Ex : Renault", unit = null, visualRepresentation = VisualRepresentation.TextRepresentation.TextSingleLine,
    )

    @Test
    fun `a question's decoration keeps its texts, joins the helper lines and maps its helper modals`() {
        val state = decoration(
            isDisabled = false,
            helperText = DecorationHelperText(body = listOf("Première ligne", "Seconde ligne"), link = "En savoir plus", title = "Aide"),
            helperModals = listOf(DecorationHelperModal(DecorationHelperModal.Type.CritAirMoto, "Voir", listOf("a", "b"), "Crit'Air")),
        ).toQuestionDecorationState()

        assertEquals("Marque", state.label)
        assertEquals("Nouveau", state.badge)
        assertEquals(30, state.maxLength)
        assertTrue(state.isMandatory)
        assertFalse(state.isDisabled)
        // The two body lines become one string separated by "\n". Title and link pass through
        // unchanged.
        assertEquals(HelperTextState(title = "Aide", body = "Première ligne\nSeconde ligne", link = "En savoir plus"), state.helperTextState)
        assertEquals(listOf(HelperModalState(HelperModalState.Type.CritAirMoto, "Voir", listOf("a", "b"), "Crit'Air")), state.helperModalStates)
    }

    @Test
    fun `a question is disabled when its decoration says so or when the form forces it, and lacks helpers it has none of`() {
        assertTrue(decoration(isDisabled = true).toQuestionDecorationState().isDisabled)
        // forceDisable = true disables the question even though its decoration has isDisabled
        // false.
        val forced = decoration(isDisabled = false).toQuestionDecorationState(forceDisable = true)
        assertTrue(forced.isDisabled)
        // Absent helpers stay null rather than becoming empty states.
        assertNull(forced.helperTextState)
        assertNull(forced.helperModalStates)
    }
}
