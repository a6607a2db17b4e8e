/*
 * Exercises two LiveData extensions under Robolectric, which supplies the main looper that
 * LiveData uses. distinct drops a value equal to the one just passed on, and map applies its
 * function to the value already held and to each later value.
 */
package app.ui4

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveDataKtTest {

    @Test
    fun `distinct passes a value only when it differs from the last one`() {
        val source = MutableLiveData("a")
        val seen = mutableListOf<String>()
        // observeForever delivers the held "a" at once, so the equal "a" set next is dropped and
        // the recorded list starts with a single "a".
        source.distinct().observeForever { seen += it }

        source.value = "a"
        source.value = "b"
        source.value = "b"
        source.value = "a"

        assertEquals(listOf("a", "b", "a"), seen)
    }

    @Test
    fun `map transforms the current value and every later one`() {
        val source = MutableLiveData(2)
        val mapped = source.map { it * 10 }
        // The mapped value can be read before any observer is attached: the source's 2 already
        // reads as 20.
        assertEquals(20, mapped.value)
        val seen = mutableListOf<Int>()
        mapped.observeForever { seen += it }

        source.value = 3

        assertEquals(30, mapped.value)
        assertEquals(30, seen.last())
    }
}
