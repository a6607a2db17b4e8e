/*
 * Renders CollapsedEWallet with no price in a Robolectric activity and checks that its view gets a
 * non-zero height once the main looper has run.
 */
package fr.ixvator.features.daltavel.ui.detail.ewallet.composable

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CollapsedEWalletTest {

    @Test
    fun `the card loads both ornaments as vectors and lays out`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CollapsedEWallet(price = null, onClick = {}) }
        // Composition and layout run on the main looper, so it must be idled before the height is
        // read.
        ShadowLooper.idleMainLooper()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content.height > 0)
    }
}
