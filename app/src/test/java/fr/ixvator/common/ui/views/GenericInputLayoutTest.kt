/*
 * Checks how GenericInputLayout shows a status. The info text carries the error and the status
 * view marks a valid value, but nothing is shown while the field is empty.
 */
package fr.ixvator.common.ui.views

import android.view.View
import android.widget.TextView
import fr.ixvator.common.R
import fr.ixvator.libraries.fields.GenericInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GenericInputLayoutTest {

    @Test
    fun `an empty field shows no result, a typed one shows its error or its valid status`() {
        val layout = GenericInputLayout(RuntimeEnvironment.getApplication())
        val info = layout.findViewById<TextView>(R.id.info)!!
        val status = layout.findViewById<View>(R.id.status)!!
        val invalid = GenericInput.Status(isValid = false, errorMessage = "Too short")

        // With no value typed, an invalid status still leaves the info text INVISIBLE.
        layout.updateStatus(invalid)
        assertEquals(View.INVISIBLE, info.visibility)

        layout.value = "ab"
        layout.updateStatus(invalid)
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals("Too short", info.text.toString())
        // An invalid status hides the status view completely (GONE).
        assertEquals(View.GONE, status.visibility)

        // A valid status hides the info text but keeps its space (INVISIBLE), and it shows the
        // status view.
        layout.updateStatus(GenericInput.Status(isValid = true))
        assertEquals(View.INVISIBLE, info.visibility)
        assertEquals(View.VISIBLE, status.visibility)
    }
}
