/*
 * Checks that the navigator's intent resolves through the package manager to
 * ProgressWebViewActivity, which requires that activity to be declared.
 */
package fr.ixvator.libraries.webview

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProgressWebViewNavigatorTest {

    @Test
    fun `the intent built from the activity's class name resolves to the declared activity`() {
        val context = RuntimeEnvironment.getApplication()
        val intent = ProgressWebViewNavigator().newIntent(context, "https://example.org", "Title")

        // Flags 0 means no filtering. A null result fails the equality below.
        val resolved = context.packageManager.resolveActivity(intent, 0)

        assertEquals(ProgressWebViewActivity::class.java.name, resolved?.activityInfo?.name)
    }
}
