/*
 * Checks FragmentManager.replaceFragment against a container view. A second fragment under the
 * same tag is not swapped in, while allowMultipleInstance = true replaces the current one. Calling
 * executePendingTransactions after each call applies the transaction before findFragmentById is
 * asked.
 */
package fr.ixvator.common.extensions

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentManagerExtensionsTest {

    @Test
    fun `a fragment already shown under the tag is kept unless multiple instances are allowed`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container must be in the activity's view hierarchy under CONTAINER_ID, or the
        // fragment manager finds no view to hold the fragments.
        activity.setContentView(FrameLayout(activity).apply { id = CONTAINER_ID })
        val fragmentManager = activity.supportFragmentManager
        val first = Fragment()
        val second = Fragment()
        val third = Fragment()

        fragmentManager.replaceFragment(CONTAINER_ID, first, "tag")
        fragmentManager.executePendingTransactions()
        fragmentManager.replaceFragment(CONTAINER_ID, second, "tag")
        fragmentManager.executePendingTransactions()
        // first is still in place, so the call with the same tag changed nothing.
        assertSame(first, fragmentManager.findFragmentById(CONTAINER_ID))

        fragmentManager.replaceFragment(CONTAINER_ID, third, "tag", allowMultipleInstance = true)
        fragmentManager.executePendingTransactions()
        assertSame(third, fragmentManager.findFragmentById(CONTAINER_ID))
    }

    private companion object {
        const val CONTAINER_ID = 0x7f0a0001
    }
}
