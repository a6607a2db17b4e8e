/*
 * Checks the additional-income type picker with SOCIAL_WELFARE preselected. Only that row is
 * checked, and a tap on any other row reports that row's type exactly once. The list is measured
 * and laid out by hand so that every row has a view holder to inspect.
 */
package fr.ixvator.features.dralatra.ui.create.situation.bottomsheet.additionalincometype

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.features.dralatra.databinding.DralaTraBottomSheetItemBinding
import fr.ixvator.libraries.dralatra.R
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ValtaVoAdditionalIncomeTypeBottomSheetAdapterTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
    )

    @Test
    fun `the selected type is checked and tapping another row reports that type`() {
        val picked = mutableListOf<AdditionalIncomeType>()
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ValtaVoAdditionalIncomeTypeBottomSheetAdapter(
                AdditionalIncomeType.entries,
                AdditionalIncomeType.SOCIAL_WELFARE,
            ) { picked += it }
            // An exact size of 1080 by 4000 pixels leaves room for all five rows, so
            // findViewHolderForAdapterPosition finds each one.
            measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
            )
            layout(0, 0, 1080, 4000)
        }
        // Wraps the generated item binding around an existing row view; it inflates nothing new.
        fun row(position: Int) = DralaTraBottomSheetItemBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)

        assertEquals(AdditionalIncomeType.entries.size, list.adapter!!.itemCount)
        // Only index 2 is checked, which is where SOCIAL_WELFARE sits in entries.
        assertEquals(listOf(false, false, true, false, false), AdditionalIncomeType.entries.indices.map { row(it).radioButton.isChecked })
        assertEquals(context.getString(R.string.real_estate_tenant_profile_grant), row(4).textView.text.toString())

        // Row 2 is the preselected type, so tapping it reports nothing. Only the tap on row 3,
        // ALIMONY, reaches the callback.
        row(2).root.performClick()
        row(3).root.performClick()

        assertEquals(listOf(AdditionalIncomeType.ALIMONY), picked)
    }
}
