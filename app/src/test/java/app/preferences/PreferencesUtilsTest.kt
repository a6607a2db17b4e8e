/*
 * Checks that deletePreferences returns true for a preferences file holding a committed value.
 * Opening the same name afterwards must no longer find that value.
 */
package app.preferences

import android.content.Context
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesUtilsTest {

    @Test
    fun `deleted preferences are gone the next time they are opened`() {
        val context = RuntimeEnvironment.getApplication()
        // commit, not apply, so the write has finished before the deletion runs.
        context.getSharedPreferences("session", Context.MODE_PRIVATE).edit().putString("token", "abc").commit()
        assertTrue(PreferencesUtils.deletePreferences(context, "session"))
        assertNull(context.getSharedPreferences("session", Context.MODE_PRIVATE).getString("token", null))
    }
}
