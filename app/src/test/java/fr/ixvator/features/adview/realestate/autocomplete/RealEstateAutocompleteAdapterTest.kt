/*
 * Checks RealEstateAutocompleteAdapter on a themed Robolectric context. First a view holder is
 * created and bound by hand, to test the bold highlight of the typed query and the tap callback.
 * Then a real RecyclerView is measured and laid out, to see that both rows become child views. The
 * adapter's query is set before each bind, so the highlight follows the query in force when the
 * row is bound.
 */
package fr.ixvator.features.adview.realestate.autocomplete

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.adview.databinding.AdviewRealestateAutocompleteItemBinding
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RealEstateAutocompleteAdapterTest {

    /**
     * Wraps the application in an AppCompat theme, so inflating the item layout has theme
     * attributes to resolve.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
    )
    private val lyon = RealEstateCityAutoComplete(label = "Lyon (69001)", city = "Lyon", zipCode = "69001")
    private val paris = RealEstateCityAutoComplete(label = "Paris (75011)", city = "Paris", zipCode = "75011")

    @Test
    fun `a row bolds the typed text where it first appears and a tap reports its city`() {
        val tapped = mutableListOf<RealEstateCityAutoComplete>()
        val adapter = RealEstateAutocompleteAdapter(listOf(lyon, paris), object : RealEstateAutocompleteAdapterListener {
            override fun onItemTapped(result: RealEstateCityAutoComplete) {
                tapped += result
            }
        })
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(list, 0)
        val text = AdviewRealestateAutocompleteItemBinding.bind(holder.itemView).realEstateAutocompleteItemTextView

        // With query "Par" and row 1, which is "Paris (75011)", the single bold span must cover
        // characters 0 to 3, the "Par" at the start of the label.
        adapter.query = "Par"
        adapter.onBindViewHolder(holder, 1)
        val bound = text.text as Spanned
        val bold = bound.getSpans(0, bound.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals(0 to 3, bound.getSpanStart(bold) to bound.getSpanEnd(bold))

        // A click on the bound row must report exactly the Paris item to the listener, once.
        holder.itemView.performClick()
        assertEquals(listOf(paris), tapped)

        // Lowercase "par" gives no bold span on "Paris (75011)", so the match is case-sensitive.
        // The item count stays 2, so setting the query does not filter the list.
        adapter.query = "par"
        adapter.onBindViewHolder(holder, 1)
        assertEquals(0, (text.text as Spanned).getSpans(0, text.text.length, StyleSpan::class.java).size)
        assertEquals(2, adapter.itemCount)
    }

    @Test
    fun `the rows stack in the list, each only as high as its city`() {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RealEstateAutocompleteAdapter(listOf(lyon, paris), object : RealEstateAutocompleteAdapterListener {
                override fun onItemTapped(result: RealEstateCityAutoComplete) = Unit
            })
        }
        // Exact 1080 by 1920 specs give the list a full-screen size. A RecyclerView lays out only
        // the rows that fit, so two children mean no row took the whole height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        assertEquals(2, list.childCount)
    }
}
