package app.ui.content

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObserverFunctionAdapterTest {

    @Test
    fun `values reach the wrapped function until a fresh adapter of it is removed`() {
        val received = mutableListOf<Any?>()
        val function: (Any?) -> Unit = { received += it }
        val liveData = MutableLiveData<Any?>()
        liveData.observeForever(ObserverFunctionAdapter(function))
        liveData.value = "a"
        liveData.removeObserver(ObserverFunctionAdapter(function))
        liveData.value = "b"
        assertEquals(listOf<Any?>("a"), received)
    }
}
