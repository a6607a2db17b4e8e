/*
 * Checks how FenneZo.Rating.formatRating builds its args. The rating becomes text rounded to one
 * fraction digit, a whole value is shown with no fraction, the default locale's decimal separator
 * is used, and the count follows unchanged.
 */
package fennezo

import fr.ixvator.holidayscore.fennezo.FenneZo
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class RatingFormatterTest {
    /**
     * Kept so tearDown can restore the JVM-wide default that other tests rely on.
     */
    private val saved = Locale.getDefault()

    @Before
    fun setUp() = Locale.setDefault(Locale.US)

    @After
    fun tearDown() = Locale.setDefault(saved)

    @Test
    fun `keeps one fraction digit, drops a zero one, passes the count along`() {
        assertEquals(listOf("4.7", 12), FenneZo.Rating(4.66f, 12).formatRating().args)
        assertEquals(listOf("4", 3), FenneZo.Rating(4.0f, 3).formatRating().args)
    }

    @Test
    fun `uses the locale's decimal separator`() {
        Locale.setDefault(Locale.FRANCE)
        assertEquals("3,5", FenneZo.Rating(3.5f, 1).formatRating().args[0])
    }
}
