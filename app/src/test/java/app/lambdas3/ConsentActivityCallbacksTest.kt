/*
 * Checks when ConsentActivityCallbacks hands a pending consent to onConsentActivityReady. Before
 * any excluded activity is created, a matching activity is only remembered in consentActivityRef.
 * Once an activity whose class name is excluded has been created, the next matching activity is
 * handed over.
 */
package app.lambdas3

import android.app.Activity
import android.app.ListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConsentActivityCallbacksTest {

    @Test
    fun `a pending consent is handed to the next activity once after an excluded one was opened`() {
        val ready = mutableListOf<Activity>()
        val callbacks = ConsentActivityCallbacks(
            excludedActivityNames = { listOf(ListActivity::class.java.name) },
            consentActivityClass = { listOf(Activity::class) },
        )
        callbacks.onConsentActivityReady = { ready += it }
        callbacks.consentPending = true

        val before = Activity()
        callbacks.onActivityCreated(before, null)
        assertEquals(emptyList<Activity>(), ready)
        assertSame(before, callbacks.consentActivityRef?.get())

        callbacks.onActivityCreated(ListActivity(), null)
        val after = Activity()
        callbacks.onActivityCreated(after, null)
        // A further matching activity adds nothing, so the consent is delivered once.
        callbacks.onActivityCreated(Activity(), null)
        assertEquals(listOf(after), ready)
    }
}
