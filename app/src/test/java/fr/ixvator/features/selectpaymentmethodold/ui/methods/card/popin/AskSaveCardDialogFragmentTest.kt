/*
 * Shows the save-card dialog fragment in an AppCompatActivity and checks what it sends to a
 * fragment result listener when it is cancelled.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.popin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import fr.ixvator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AskSaveCardDialogFragmentTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `cancelling the sheet answers the parent that the card is not to be saved`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The app theme is set on the activity before setup creates it.
        controller.get().setTheme(R.style.Theme_App)
        val manager = controller.setup().get().supportFragmentManager
        val results = mutableListOf<Bundle>()
        manager.setFragmentResultListener(AskSaveCardDialogFragment.REQUEST_KEY, controller.get()) { _, result -> results += result }
        val sheet = AskSaveCardDialogFragment()
        sheet.showNow(manager, AskSaveCardDialogFragment.TAG)

        // Cancelling the dialog and idling delivers exactly one result bundle, and its accept flag
        // is false.
        sheet.requireDialog().cancel()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(false), results.map { it.get(AskSaveCardDialogFragment.RESULT_KEY_SAVE_CARD_ACCEPTED) })
    }
}
