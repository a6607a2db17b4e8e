/*
 * Checks how BaseFragment maps errorsMap onto a view tree. setErrorsInView sets each error on the
 * EditText tagged with its key, even when nested, skips keys with no tagged field, and focuses the
 * field that has an error. cleanErrorInView clears those errors again.
 */
package fr.ixvator.ui.fragments

import android.widget.EditText
import android.widget.LinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `server errors land on the fields tagged with their keys, the first one focused, and are cleaned away`() {
        val email = EditText(context).apply { tag = "email" }
        val phone = EditText(context).apply { tag = "phone" }
        val section = LinearLayout(context).apply { addView(phone) }
        val root = LinearLayout(context).apply {
            addView(email)
            addView(section)
        }
        // zipcode has no tagged view, so it must be skipped without affecting the other fields.
        val fragment = BaseFragment().apply { errorsMap = mapOf("phone" to "Invalid phone", "zipcode" to "Unknown zip code") }

        fragment.setErrorsInView(root)

        assertEquals("Invalid phone", phone.error?.toString())
        assertNull(email.error)
        // Focus on the nested phone field makes section the root's focused child.
        assertEquals(section, root.focusedChild)
        assertEquals(phone, section.focusedChild)

        fragment.cleanErrorInView(root)

        assertNull(phone.error)
    }
}
