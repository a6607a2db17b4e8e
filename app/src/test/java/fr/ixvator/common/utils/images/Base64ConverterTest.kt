/*
 * Checks Base64Converter, which reads an image Uri and posts a Base64ConvertedEvent carrying the
 * request id and the base64 JPEG, or null, on an EventBus. Each test registers a Results
 * subscriber on its own bus, calls execute and reads the events right away, so every answer is
 * expected before execute returns. The tests also cover the request queue. A request made while
 * another is being answered waits for it, a Base64AbortedEvent for the running request drops
 * whatever is queued, and an abort while idle leaves later requests alone.
 */
package fr.ixvator.common.utils.images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import fr.ixvator.entities.event.Base64AbortedEvent
import fr.ixvator.entities.event.Base64ConvertedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class Base64ConverterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val bus = EventBus()
    private val converter = Base64Converter(bus)

    /**
     * Records every converted event and then runs onResult from inside the subscriber. This lets a
     * test start or abort requests while an answer is being delivered.
     */
    class Results(private val onResult: (Base64ConvertedEvent) -> Unit = {}) {
        val events = mutableListOf<Base64ConvertedEvent>()
        @Subscribe
        fun onEvent(event: Base64ConvertedEvent) {
            events += event
            onResult(event)
        }
    }

    private fun imageFile(): Uri {
        val file = File(context.cacheDir, "photo.jpg")
        // Writes a real 20 by 10 JPEG to the cache directory so the converter has a readable local
        // file.
        file.outputStream().use { Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun `a local image is posted as base64 jpeg for its request`() {
        val results = Results().also { bus.register(it) }

        converter.execute("request-1", context, imageFile())

        val event = results.events.single()
        assertEquals("request-1", event.requestID)
        // The MIME decoder skips line breaks in the encoded text, so the comparison does not
        // depend on how the text is wrapped.
        val jpeg = Base64.getMimeDecoder().decode(event.base64Image)
        val decoded = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        assertEquals(listOf(20, 10), listOf(decoded.width, decoded.height))
    }

    @Test
    fun `requests queued during a conversion run after it, a remote uri gives no image, and an abort drops the queue`() {
        // The second request is issued while the first is still being answered, and the order
        // assertion shows it is answered afterwards.
        val results = Results { event ->
            if (event.requestID == "first") converter.execute("second", context, Uri.parse("https://host/b.jpg"))
        }.also { bus.register(it) }

        converter.execute("first", context, Uri.parse("https://host/a.jpg"))

        assertEquals(listOf("first", "second"), results.events.map { it.requestID })
        // An https Uri still produces an event, with a null image rather than no event at all.
        assertNull(results.events[1].base64Image)

        bus.unregister(results)
        val aborting = Results { event ->
            if (event.requestID == "third") {
                converter.execute("fourth", context, Uri.parse("https://host/d.jpg"))
                // Fourth is queued first, then the abort names third, the request being answered,
                // so fourth is dropped and only third arrives.
                bus.post(Base64AbortedEvent("third"))
            }
        }.also { bus.register(it) }

        converter.execute("third", context, Uri.parse("https://host/c.jpg"))

        assertEquals(listOf("third"), aborting.events.map { it.requestID })
    }

    @Test
    fun `an abort with no conversion left to stop does not swallow the next request`() {
        val results = Results { event ->
            if (event.requestID == "first") bus.post(Base64AbortedEvent("first"))
        }.also { bus.register(it) }

        converter.execute("first", context, Uri.parse("https://host/a.jpg"))
        // This abort names a request that is not running, and the later second request must still
        // be answered.
        bus.post(Base64AbortedEvent("idle"))
        converter.execute("second", context, Uri.parse("https://host/b.jpg"))

        assertEquals(listOf("first", "second"), results.events.map { it.requestID })
    }

    @Test
    fun `a local image that cannot be read is answered with no image`() {
        val results = Results().also { bus.register(it) }

        converter.execute("gone", context, Uri.fromFile(File(context.cacheDir, "gone.jpg")))

        assertEquals("gone", results.events.single().requestID)
        assertNull(results.events.single().base64Image)
    }
}
