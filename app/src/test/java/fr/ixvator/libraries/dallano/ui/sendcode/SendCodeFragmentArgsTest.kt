package fr.ixvator.libraries.dallano.ui.sendcode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SendCodeFragmentArgsTest {

    private val args = SendCodeFragmentArgs(titleSendCodeId = 7, requestId = "req", clientId = "client")

    @Test
    fun `the arguments survive a bundle and a saved state handle`() {
        assertEquals(args, SendCodeFragmentArgs.fromBundle(args.toBundle()))
        assertEquals(args, SendCodeFragmentArgs.fromSavedStateHandle(args.toSavedStateHandle()))
    }

    @Test
    fun `a missing or null argument is refused`() {
        val withoutClient = args.toBundle().apply { remove("clientId") }
        val nullRequest = args.toBundle().apply { putString("requestId", null) }
        val nullTitle = args.toSavedStateHandle().apply { set<Int?>("titleSendCodeId", null) }

        assertThrows(IllegalArgumentException::class.java) { SendCodeFragmentArgs.fromBundle(withoutClient) }
        assertThrows(IllegalArgumentException::class.java) { SendCodeFragmentArgs.fromBundle(nullRequest) }
        assertThrows(IllegalArgumentException::class.java) { SendCodeFragmentArgs.fromBundle(Bundle()) }
        assertThrows(IllegalArgumentException::class.java) { SendCodeFragmentArgs.fromSavedStateHandle(nullTitle) }
        assertThrows(IllegalArgumentException::class.java) { SendCodeFragmentArgs.fromSavedStateHandle(SavedStateHandle()) }
    }
}
