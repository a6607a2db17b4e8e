/*
 * Checks that the result-count header formats its number with the default locale's digit grouping.
 */
package fr.ixvator.libraries.listing.classic

import android.widget.FrameLayout
import fr.ixvator.search.Headers
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListingDefaultNumberOfResultViewHolderTest {

    /**
     * Captured per test instance and restored after each test, so forcing Locale.US here does not
     * leak into later tests.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun `the header shows the result count grouped by the locale`() {
        // Under Locale.US the grouping separator is a comma, so 12345 should show as 12,345.
        Locale.setDefault(Locale.US)
        val holder = ListingDefaultNumberOfResultViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))

        holder.bind(Headers.DefaultNumberOfResults(12345))

        val text = holder.binding.textViewNumberOfResults.text.toString()
        assertTrue(text, text.contains("12,345"))
    }
}
