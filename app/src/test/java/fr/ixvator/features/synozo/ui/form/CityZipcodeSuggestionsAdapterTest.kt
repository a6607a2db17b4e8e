/*
 * Checks the suggestion adapter's two states. With no items it reports one disabled row carrying
 * the no-result text. Once items is set, it reports one enabled row per item, each showing that
 * item's text.
 */
package fr.ixvator.features.synozo.ui.form

import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CityZipcodeSuggestionsAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `no suggestion shows one disabled row saying so, suggestions show as enabled rows`() {
        val adapter = CityZipcodeSuggestionsAdapter(context)
        val parent = FrameLayout(context)

        // The new adapter has no items yet, so this single row is the placeholder and not a
        // suggestion.
        assertEquals(1, adapter.count)
        assertEquals(false, adapter.isEnabled(0))
        assertEquals(
            context.getText(fr.ixvator.features.synozo.R.string.vehicle_estimation_form_none_search_result).toString(),
            (adapter.getView(0, null, parent) as TextView).text.toString(),
        )

        adapter.items = listOf("33000 Bordeaux", "33100 Bordeaux")
        assertEquals(2, adapter.count)
        assertEquals(listOf(true, true), (0..1).map { adapter.isEnabled(it) })
        assertEquals("33100 Bordeaux", (adapter.getView(1, null, parent) as TextView).text.toString())
    }
}
