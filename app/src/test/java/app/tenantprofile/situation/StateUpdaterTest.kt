/*
 * Checks StateUpdater.emit on a Compose MutableState. Variant 2 shifts the x half of a PackedPoint
 * by the emitted number, and other variants toggle a Boolean. The helper state erases the value
 * type so one StateUpdater signature fits each case.
 */
package app.tenantprofile.situation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import padding.PackedPoint

class StateUpdaterTest {

    @Suppress("UNCHECKED_CAST")
    private fun <T> state(value: T?): MutableState<Any?> = mutableStateOf(value) as MutableState<Any?>

    /**
     * Puts x's float bits in the high 32 bits and y's in the low 32 bits. Masking y stops sign
     * extension from overwriting x.
     */
    private fun pack(x: Float, y: Float) =
        PackedPoint((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))

    @Test
    fun `variant 2 moves only x of the packed point by the emitted delta`() = runBlocking {
        val point = state(pack(1f, 2f))
        StateUpdater(point, 2).emit(1)
        // Emitting 1 moves x from 1 to 2 and leaves y at 2.
        assertEquals(pack(2f, 2f), point.value)
    }

    @Test
    fun `variant 2 leaves a missing point missing`() = runBlocking {
        val point = state<PackedPoint>(null)
        // A null point stays null, even though a Float is emitted here.
        StateUpdater(point, 2).emit(5f)
        assertNull(point.value)
    }

    @Test
    fun `other variants flip the stored flag`() = runBlocking {
        val flag = state(false)
        StateUpdater(flag, 0).emit(Unit)
        assertEquals(true, flag.value)
    }
}
