package fr.ixvator.navigation.predefinedmessages

import android.os.Bundle
import android.os.Parcel
import fr.ixvator.navigation.predefinedmessages.PredefinedMessagesNavigator.PredefinedMessagesResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PredefinedMessagesNavigatorTest {

    private val navigator = PredefinedMessagesNavigator()

    private fun Bundle.parcelled(): Bundle {
        val parcel = Parcel.obtain()
        parcel.writeBundle(this)
        parcel.setDataPosition(0)
        return parcel.readBundle(javaClass.classLoader)!!.also { parcel.recycle() }
    }

    @Test
    fun `the chosen message, or no choice, comes back from the result payload`() {
        assertEquals(
            PredefinedMessagesResult.MessageSelected("Is it still available?", "availability"),
            navigator.getResult(navigator.newPredefineMessagesResultPayload("Is it still available?", "availability").parcelled())
        )
        assertEquals(
            PredefinedMessagesResult.MessageUnselected,
            navigator.getResult(navigator.newPredefineMessagesResultPayload(null, null).parcelled())
        )
        assertNull(navigator.getResult(Bundle()))
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a chosen message without its key is refused`() {
        navigator.newPredefineMessagesResultPayload("Hello", null)
    }
}
