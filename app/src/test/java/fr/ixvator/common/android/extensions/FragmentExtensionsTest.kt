/*
 * Checks that withArgs sets the arguments from key-value pairs on the same fragment and returns
 * that fragment.
 */
package fr.ixvator.common.android.extensions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentExtensionsTest {

    @Test
    fun `withArgs replaces the arguments of the fragment it returns`() {
        val fragment = Fragment().apply { arguments = bundleOf("old" to 1) }

        // A String and an Int go into one bundle and are read back by their types.
        val result = fragment.withArgs("adId" to "42", "position" to 3)

        assertSame(fragment, result)
        assertEquals("42", result.requireArguments().getString("adId"))
        assertEquals(3, result.requireArguments().getInt("position"))
        // The key set before is gone, so the new bundle replaces the old arguments instead of
        // merging into them.
        assertFalse(result.requireArguments().containsKey("old"))
    }
}
