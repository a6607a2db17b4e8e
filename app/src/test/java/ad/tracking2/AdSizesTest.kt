/*
 * Checks how loadAdSizes reads the array under a key: named sizes and width-x-height strings
 * become ad sizes, other entries are skipped, and the default stands in when nothing is read.
 */
package ad.tracking2

import com.google.android.gms.ads.AdSize
import com.google.gson.JsonParser
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSizesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A 1x1 size, unlike any size parsed here, so a fallback is easy to see.
     */
    private val default = AdSize(1, 1)

    @Test
    fun `named and WxH sizes are read, others skipped`() {
        // BANNER is a named size; 300X250 and 728x90 show that either case of x is read; "big" and
        // "12x" are skipped.
        val json = JsonParser.parseString("""{"sizes":["BANNER","300X250","728x90","big","12x"]}""").asJsonObject

        assertArrayEquals(
            arrayOf(AdSize.BANNER, AdSize(300, 250), AdSize(728, 90)),
            AdSizes.loadAdSizes(json, context, "sizes", default)
        )
    }

    @Test
    fun `no readable size, a missing key or a non array gives the default size`() {
        // The default comes back alone when every entry is skipped, when the key is absent, and
        // when the value is a string, not an array.
        val json = JsonParser.parseString("""{"sizes":["big"],"other":"BANNER"}""").asJsonObject

        assertArrayEquals(arrayOf(default), AdSizes.loadAdSizes(json, context, "sizes", default))
        assertArrayEquals(arrayOf(default), AdSizes.loadAdSizes(json, context, "missing", default))
        assertArrayEquals(arrayOf(default), AdSizes.loadAdSizes(json, context, "other", default))
    }
}
