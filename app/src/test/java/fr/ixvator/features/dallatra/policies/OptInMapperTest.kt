/*
 * Checks how OptInMapper turns a list of opt-ins into one Consents value. The Partners type feeds
 * thirdParties, and the other two types set the remaining fields. One of those fields is inverted,
 * so a missing opt-in reads as opposition. A hyperlink policy takes part through the checkbox it
 * wraps.
 */
package fr.ixvator.features.dallatra.policies

import app.policy.Consents
import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.features.dallatra.policies.DallaTraOptIn.Type
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test

class OptInMapperTest {

    /**
     * Only the checked state varies between opt-ins; every checkbox shares the same text id.
     */
    private fun checkbox(isChecked: Boolean) = Policy.Checkbox(isChecked = isChecked, textId = 1)

    @Test
    fun `checked opt-ins give consents and the trigger opt-in is read as no opposition`() {
        val optIns = persistentListOf(
            DallaTraOptIn(Type.Partners, checkbox(true)),
            DallaTraOptIn(Type.Newsletter, Policy.Hyperlink(textId = 2, checkboxPolicy = checkbox(true))),
            DallaTraOptIn(Type.Trigger, checkbox(true)),
        )

        assertEquals(
            Consents(thirdParties = true, opposedToCommunication = false, personalization = true),
            OptInMapper().toConsents(optIns),
        )
    }

    @Test
    fun `a missing type counts as unchecked and only the first entry of a type is read`() {
        // The two Partners entries disagree, and the expected false for thirdParties shows the
        // first one wins. With Newsletter and Trigger absent, the other two fields take their
        // unchecked values, so opposition is true.
        val optIns = persistentListOf(
            DallaTraOptIn(Type.Partners, checkbox(false)),
            DallaTraOptIn(Type.Partners, checkbox(true)),
        )

        assertEquals(
            Consents(thirdParties = false, opposedToCommunication = true, personalization = false),
            OptInMapper().toConsents(optIns),
        )
    }
}
