package app.adcard

import app.listing8.CarouselAd
import fr.ixvator.core.ad.Ad
import org.junit.Assert.assertEquals
import org.junit.Test

class BooleanResultListenerTest {

    @Test
    fun `the result reaches the callback with the ad id, and an ad without id is dropped`() {
        val calls = mutableListOf<Pair<String, Boolean>>()
        val callback: (String, Boolean) -> Unit = { id, result -> calls += id to result }

        BooleanResultListener(CarouselAd(Ad(id = "123"), false, false, 0), callback, 0).invoke(true)
        BooleanResultListener(CarouselAd(Ad(id = null), false, false, 0), callback, 0).invoke(false)

        assertEquals(listOf("123" to true), calls)
    }
}
