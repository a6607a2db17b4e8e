/*
 * Calls the composable getFormattedAddress inside setContent, because it can only run in a
 * composition, and checks the spans of the AnnotatedString it returns. The whole address gets a
 * span from 0 to 16. When the query matches, the first case-insensitive match gets a second span:
 * "rue" finds "Rue" at 3..6, not the later "rue".
 */
package fr.ixvator.dalbevia.ui.dropoffpoint.composecomponents

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AddressesListTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the first part of an address matching the query, whatever its case, is set apart`() {
        val formatted = mutableListOf<AnnotatedString>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The content block may run again on recomposition. The guard keeps the list to the
            // two results of the first pass.
            if (formatted.isEmpty()) {
                formatted += getFormattedAddress(addressQuery = "rue", address = "12 Rue de la rue")
                formatted += getFormattedAddress(addressQuery = "avenue", address = "12 Rue de la rue")
            }
        }
        ShadowLooper.idleMainLooper()

        val (matching, notMatching) = formatted
        assertEquals("12 Rue de la rue", matching.text)
        assertEquals(listOf(0 to 16, 3 to 6), matching.spanStyles.map { it.start to it.end })
        assertEquals(listOf(0 to 16), notMatching.spanStyles.map { it.start to it.end })
    }
}
