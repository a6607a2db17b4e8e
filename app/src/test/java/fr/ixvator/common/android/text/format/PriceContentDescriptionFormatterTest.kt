/*
 * Checks how PriceContentDescriptionFormatter reads a Price aloud. It swaps the context's
 * Resources for a fake that writes out each plural's quantity and argument, and joins the two
 * parts with " and ". The assertions therefore show which resources were asked for and with which
 * numbers.
 */
package fr.ixvator.common.android.text.format

import android.content.ContextWrapper
import android.content.res.Resources
import fr.ixvator.common.android.R
import fr.ixvator.core.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PriceContentDescriptionFormatterTest {

    /** Spells each resource as its role and arguments, so the test reads what the formatter asked for. */
    private val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        private val base = baseContext.resources
        // Passes the real assets, metrics and configuration so the Resources constructor works.
        // Only the two lookups below are overridden.
        private val fake = object : Resources(base.assets, base.displayMetrics, base.configuration) {
            override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String = when (id) {
                R.plurals.commonandroid_price_format_euros_content_description -> "euros($quantity:${formatArgs.single()})"
                R.plurals.commonandroid_price_format_cents_content_description -> "cents($quantity:${formatArgs.single()})"
                else -> error("unexpected plural $id")
            }

            // Stands in for the string that joins euros and cents. It ignores the id, so a
            // getString call with fewer than two arguments would throw here.
            override fun getString(id: Int, vararg formatArgs: Any?): String =
                "${formatArgs[0]} and ${formatArgs[1]}"
        }

        override fun getResources(): Resources = fake
    }

    @Test
    fun `whole euros are said alone, and cents are said as the remainder below one euro`() {
        // Price holds cents. 1200 gives 12 euros with nothing left over, so there is no cents part
        // and no joining string. 1205 gives 12 euros and 5 cents, joined.
        assertEquals("euros(12:12)", PriceContentDescriptionFormatter(context, Price(1200)))
        assertEquals("euros(12:12) and cents(5:5)", PriceContentDescriptionFormatter(context, Price(1205)))
    }
}
