/*
 * Checks that an EmailSelectionState survives a parcel round trip with a non-default error, an
 * InitSuccess event and two opt-ins. One opt-in holds a plain checkbox policy and the other a
 * hyperlink policy wrapping a checkbox, so nested policies must also be written and read back.
 */
package fr.ixvator.features.dallatra.emailselection

import android.os.Parcel
import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmailSelectionStateTest {

    @Test
    fun `a state with its error, event and opt-ins comes back from its parcel`() {
        val state = EmailSelectionState(
            isLoading = true,
            isCorrect = false,
            error = EmailSelectionState.Error.EmailAlreadyExists,
            event = EmailSelectionState.Event.InitSuccess(requestId = "r-1", credentialId = "c-2"),
            optIns = persistentListOf(
                DallaTraOptIn(DallaTraOptIn.Type.Gdpr, Policy.Checkbox(isChecked = true, textId = 7)),
                DallaTraOptIn(DallaTraOptIn.Type.Newsletter, Policy.Hyperlink(9, Policy.Checkbox(false, 8))),
            ),
        )
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // Equality covers every nested field, so any part lost in the parcel fails this check.
        assertEquals(state, EmailSelectionState.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
