/*
 * Exercises DraftAdAdapter under Robolectric without a RecyclerView. Holders are created and bound
 * by hand, a ReferenceRepositoryImpl supplies category names, and a listener records clicks. The
 * tests cover what a bound row shows with and without a known category and price, and the
 * background colour that follows selection. They also check that a changed thumbnail yields one
 * change notification once the background diff reports, and that a reused row drops the previous
 * draft's date.
 */
package fr.ixvator.feature.deposit.ui.adapters

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import fr.ixvator.R
import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.references.OldCategory
import fr.ixvator.feature.deposit.ui.entities.DraftAdUiModel
import fr.ixvator.repositories.references.ReferenceRepositoryImpl
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DraftAdAdapterTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Every method of this dynamic Configuration proxy throws, so any path that reads
     * configuration fails loudly instead of receiving some value.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ -> error("unused ${method.name}") } as Configuration

    @Test
    fun showsEachDraftWithItsCategoryAndPriceAndMarksTheSelectedOne() {
        Fresco.initialize(context)
        val references = ReferenceRepositoryImpl(configuration, context).apply {
            // Only category "2" is registered, so the second draft's "999" finds no name. That
            // draft also has no price, and both fields end up hidden.
            setCategories(listOf(OldCategory("2", "Voitures", 1, "voitures")))
        }
        val priced = DraftAdUiModel(id = 1, subject = "Clio", categoryId = "2", price = "5000")
        val bare = DraftAdUiModel(id = 2, subject = "Lamp", categoryId = "999")
        val clicked = mutableListOf<DraftAdUiModel>()
        val adapter = DraftAdAdapter(references).apply {
            setDraftAdsAndNotify(listOf(priced, bare))
            setOnDraftAdClickedListener(object : DraftAdAdapter.DraftAdClickedListener {
                override fun onDraftAdClicked(draftAdUiModel: DraftAdUiModel) { clicked += draftAdUiModel }
                override fun onDraftAdLongClicked(draftAdUiModel: DraftAdUiModel) = Unit
            })
        }
        val parent = FrameLayout(context)
        // Both holders use view type 0, and positions 0 and 1 follow the order of the list passed
        // to setDraftAdsAndNotify.
        val first = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        val second = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 1) }

        assertEquals(2, adapter.itemCount)
        assertEquals("Clio", first.subject.text.toString())
        assertEquals(View.VISIBLE to "Voitures", first.category.visibility to first.category.text.toString())
        assertEquals(View.VISIBLE, first.price.visibility)
        // A missing category or price is INVISIBLE, not GONE, so the row keeps the space of the
        // hidden views.
        assertEquals(View.INVISIBLE, second.category.visibility)
        assertEquals(View.INVISIBLE, second.price.visibility)

        second.content.performClick()
        assertEquals(listOf(bare), clicked)

        adapter.selectDraftAd(bare)
        // The row is bound again so the new selection state reaches its background; the existing
        // holder is not updated otherwise.
        adapter.onBindViewHolder(second, 1)
        assertEquals(context.getColor(R.color.draft_selected_cell_color), (second.content.background as ColorDrawable).color)
        adapter.removeSelectedDraft()
        adapter.onBindViewHolder(second, 1)
        assertEquals(context.getColor(R.color.white), (second.content.background as ColorDrawable).color)
    }

    @Test
    fun aDraftWhoseThumbnailChangesIsReboundWhenTheListComesAgain() {
        // Fresco is not initialised here because this test never creates or binds a holder and
        // only watches notifications.
        val adapter = DraftAdAdapter(ReferenceRepositoryImpl(configuration, context))
        val draft = DraftAdUiModel(id = 1, subject = "Clio", thumbUri = "file:///old.jpg")
        adapter.setDraftAdsAndNotify(listOf(draft))
        val changed = mutableListOf<Int>()
        // Overriding the payload variant catches every item-change notification, with or without a
        // payload. Insertions and removals fall to the default no-op methods.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { changed += positionStart }
        })

        adapter.setDraftAdsAndNotify(listOf(draft.copy(thumbUri = "file:///new.jpg")))
        // The diff runs on a background thread and reports on the main looper.
        repeat(50) {
            if (changed.isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        // A single change at position 0 shows that the new thumbnail counts as a change of the
        // existing row.
        assertEquals(listOf(0), changed)
    }

    @Test
    fun aRowReusedForADraftWithoutDateShowsNoDateOfThePreviousDraft() {
        Fresco.initialize(context)
        val adapter = DraftAdAdapter(ReferenceRepositoryImpl(configuration, context)).apply {
            // The first draft's date of 0L still produces a non-empty text, while the second draft
            // leaves date at its default.
            setDraftAdsAndNotify(listOf(DraftAdUiModel(id = 1, subject = "Clio", date = 0L), DraftAdUiModel(id = 2, subject = "Lamp")))
        }
        val row = adapter.onCreateViewHolder(FrameLayout(context), 0).also { adapter.onBindViewHolder(it, 0) }
        assertEquals(true, row.date.text.isNotEmpty())

        // Binding the same holder to position 1 mimics RecyclerView reusing a row. The empty text
        // afterwards shows that binding clears the date instead of keeping the last one.
        adapter.onBindViewHolder(row, 1)

        assertEquals("", row.date.text.toString())
    }
}
