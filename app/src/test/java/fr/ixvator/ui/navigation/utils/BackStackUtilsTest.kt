/*
 * Checks the back stack helpers. One counts the entries whose name equals a tag. The other returns
 * the name of the top entry, or null when the stack is empty. Entries are added one at a time,
 * each as its own executed transaction.
 */
package fr.ixvator.ui.navigation.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackStackUtilsTest {

    @Test
    fun `counts entries of a tag and names the top entry`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragmentManager = activity.supportFragmentManager
        // On an empty back stack the top entry name is null.
        assertNull(BackStackUtils.getLastBackStackEntryName(fragmentManager))

        // Adds four entries named a, b, a and an unnamed one. The unnamed entry has a null name
        // and matches no tag.
        listOf("a", "b", "a", null).forEach { name ->
            fragmentManager.beginTransaction().add(Fragment(), null).addToBackStack(name).commit()
            // Each transaction is executed before the next, so every entry is on the stack in this
            // order.
            fragmentManager.executePendingTransactions()
        }
        fragmentManager.beginTransaction().add(Fragment(), null).addToBackStack("last").commit()
        fragmentManager.executePendingTransactions()

        // Two entries are named a. No entry is named c, which gives 0.
        assertEquals(2, BackStackUtils.getNumberOfEntriesForTag(fragmentManager, "a"))
        assertEquals(0, BackStackUtils.getNumberOfEntriesForTag(fragmentManager, "c"))
        // The top entry is the one added last, named last.
        assertEquals("last", BackStackUtils.getLastBackStackEntryName(fragmentManager))
    }
}
