/*
 * Builds a two-level view tree under Robolectric and checks that setChildrenEnabled on the root
 * reaches a button nested inside a FrameLayout as well as a direct child button. The root's own
 * enabled state is left alone. The flag is then set back to true to show that the same walk
 * re-enables the descendants.
 */
package fr.ixvator.design.extensions

import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewGroupExtensionsTest {

    @Test
    fun `every descendant at any depth follows the flag while the group itself keeps its own`() {
        val context = RuntimeEnvironment.getApplication()
        val root = LinearLayout(context)
        val nested = FrameLayout(context)
        val deepButton = Button(context)
        val topButton = Button(context)
        nested.addView(deepButton)
        root.addView(nested)
        root.addView(topButton)

        root.setChildrenEnabled(false)

        // Views start enabled, so a true here shows that the call never touched the root itself.
        assertTrue(root.isEnabled)
        assertFalse(nested.isEnabled)
        assertFalse(deepButton.isEnabled)
        assertFalse(topButton.isEnabled)

        root.setChildrenEnabled(true)

        assertTrue(deepButton.isEnabled)
        assertTrue(topButton.isEnabled)
    }
}
