/*
 * Checks that ContactSuggestionAdapter's filter keeps at most three contacts, in list order, that
 * start with the typed text, ignoring case.
 */
package fr.ixvator.ui.adapters

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import fr.ixvator.ui.fragments.listeners.ContactSuggestionDeletionListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ContactSuggestionAdapterTest {

    /**
     * Starts filtering and waits up to five seconds for the listener, idling the main looper
     * between 10 ms waits. On timeout it returns without failing, leaving the assertions to catch
     * it.
     */
    private fun filter(adapter: ContactSuggestionAdapter, text: String) {
        val done = CountDownLatch(1)
        adapter.filter.filter(text) { done.countDown() }
        val deadline = System.currentTimeMillis() + 5_000
        while (done.count > 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            done.await(10, TimeUnit.MILLISECONDS)
        }
    }

    private fun items(adapter: ContactSuggestionAdapter) = (0 until adapter.count).map { adapter.getItem(it) }

    @Test
    fun suggestsAtMostThreeContactsStartingWithTheTypedText() {
        // Four contacts start with ma in some case. mael is fourth in list order and is cut by the
        // limit of three.
        val contacts = mutableListOf("Marc@x.fr", "marie@x.fr", "paul@x.fr", "MATHIS@x.fr", "mael@x.fr")
        val adapter = ContactSuggestionAdapter(
            RuntimeEnvironment.getApplication(),
            android.R.layout.simple_list_item_1,
            contacts,
            object : ContactSuggestionDeletionListener {
                override fun onContactSuggestionDeletionClicked(subject: String?) = Unit
            },
        )

        filter(adapter, "ma")
        assertEquals(listOf("Marc@x.fr", "marie@x.fr", "MATHIS@x.fr"), items(adapter))

        // A second filter replaces the results of the first.
        filter(adapter, "pa")
        assertEquals(listOf("paul@x.fr"), items(adapter))
    }
}
