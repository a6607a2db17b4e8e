/*
 * Builds the in-app update intent and checks its target class, its flags and the action stored as
 * an extra.
 */
package fr.ixvator.features.inappupdate

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InAppUpdateNavigatorTest {

    @Test
    fun `the intent targets the update activity by name and carries the action as a parcelable`() {
        val intent = InAppUpdateNavigator().newIntent(RuntimeEnvironment.getApplication(), InAppUpdateNavigator.Action.FINISH_FLEXIBLE)

        assertEquals(InAppUpdateNavigator.CLASS_NAME, intent.component?.className)
        // Compares the whole flag set, so no other flag may be present.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
        // Read back with the typed overload under ACTION_KEY.
        assertEquals(
            InAppUpdateNavigator.Action.FINISH_FLEXIBLE,
            intent.getParcelableExtra(InAppUpdateNavigator.ACTION_KEY, InAppUpdateNavigator.Action::class.java)
        )
    }
}
