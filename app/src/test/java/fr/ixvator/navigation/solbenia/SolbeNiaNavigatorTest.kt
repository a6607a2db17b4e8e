/*
 * Checks how SolbeNiaNavigator reads an opt-in screen's arguments back from a Bundle through its
 * member extensions getOptinInfo and getCaller. The title and the content together form an
 * OptinInfo. Missing either text, or the caller, throws IllegalStateException.
 */
package fr.ixvator.navigation.solbenia

import androidx.core.os.bundleOf
import fr.ixvator.libraries.notificationoptincore.SolbeNiaCaller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SolbeNiaNavigatorTest {

    private val navigator = SolbeNiaNavigator()

    @Test
    fun `the opt-in screen reads back its texts and caller`() {
        val arguments = bundleOf(
            SolbeNiaNavigator.EXTRA_TITLE to "Restez informé",
            SolbeNiaNavigator.EXTRA_CONTENT to "Activez les notifications",
            SolbeNiaNavigator.EXTRA_CALLER to SolbeNiaCaller.Messaging,
        )

        with(navigator) {
            // OptinInfo is compared with assertEquals, title first and content second.
            assertEquals(SolbeNiaNavigator.OptinInfo("Restez informé", "Activez les notifications"), arguments.getOptinInfo())
            assertEquals(SolbeNiaCaller.Messaging, arguments.getCaller())
        }
    }

    @Test
    fun `missing texts or caller are refused`() {
        with(navigator) {
            assertThrows(IllegalStateException::class.java) {
                // Content without a title fails.
                bundleOf(SolbeNiaNavigator.EXTRA_CONTENT to "c").getOptinInfo()
            }
            assertThrows(IllegalStateException::class.java) {
                // A title without content fails too, so there is no partial OptinInfo.
                bundleOf(SolbeNiaNavigator.EXTRA_TITLE to "t").getOptinInfo()
            }
            // An empty bundle has no caller, and that is an error rather than a default.
            assertThrows(IllegalStateException::class.java) { bundleOf().getCaller() }
        }
    }
}
