/*
 * Checks how AdViewAdParamsRenderer lays out ad criteria. It groups them into horizontal rows of
 * two with a weight sum of 2, and gives each item margins from a shared padding dimension. It
 * hides a criterion's title or value when that is missing or empty, and shows the info marker on
 * only some criteria. Only those criteria report clicks to its listener. The apply block sets the
 * orientation and listener before assigning features, which is what builds the rows.
 */
package fr.ixvator.features.adview.verticals.common.criteria

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.adview.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdViewAdParamsRendererTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `criteria are laid out in rows of two, the last one short, with margins only between items`() {
        val clicked = mutableListOf<AdParam>()
        val energy = AdParam(idKey = "energy_rate", idValue = "B", labelKey = "Classe énergie", labelValue = "B")
        val renderer = AdViewAdParamsRenderer(context).apply {
            orientation = LinearLayout.VERTICAL
            listener = AdViewAdParamsRenderer.Listener { clicked += it }
            features = listOf(
                energy,
                AdParam(idKey = "rooms", labelKey = null, labelValue = "3"),
                AdParam(idKey = "square", labelKey = "Surface", labelValue = "70 m²"),
                AdParam(idKey = "ges", idValue = "v", labelKey = "GES", labelValue = "Vierge"),
                AdParam(idKey = "floor", labelKey = "Étage", labelValue = ""),
            )
        }
        // space is the padding dimension in pixels, the unit every expected margin uses.
        val space = context.resources.getDimensionPixelSize(R.dimen.adview_criteria_item_padding)
        val rows = (0 until renderer.childCount).map { renderer.getChildAt(it) as LinearLayout }
        val items = rows.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }

        // Five criteria give rows of 2, 2 and 1 items.
        assertEquals(listOf(2, 2, 1), rows.map { it.childCount })
        assertEquals(listOf(LinearLayout.HORIZONTAL), rows.map { it.orientation }.distinct())
        assertEquals(listOf(2f), rows.map { it.weightSum }.distinct())

        val margins = items.map { (it.layoutParams as LinearLayout.LayoutParams).let { p -> listOf(p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin) } }
        // Margins are listed left, top, right, bottom. The first item of row one has no left
        // margin and the second gets all four. The second item of row two has no top margin, and
        // the lone last item keeps only a right margin.
        assertEquals(listOf(0, space, space, space), margins[0])
        assertEquals(listOf(space, space, space, space), margins[1])
        assertEquals(listOf(space, 0, space, space), margins[3])
        assertEquals(listOf(0, 0, space, 0), margins[4])

        fun View.visibilityOf(id: Int) = findViewById<View>(id)!!.visibility
        // The energy criterion shows the info marker and the GES one hides it. A null labelKey
        // hides the title, and an empty labelValue hides the value.
        assertEquals(View.VISIBLE, items[0].visibilityOf(R.id.adViewCriteriaRowInfo))
        assertEquals(View.GONE, items[3].visibilityOf(R.id.adViewCriteriaRowInfo))
        assertEquals(View.GONE, items[1].visibilityOf(R.id.adViewCriteriaRowTitle))
        assertEquals(View.GONE, items[4].visibilityOf(R.id.adViewCriteriaRowValue))
        assertEquals("70 m²", items[2].findViewById<TextView>(R.id.adViewCriteriaRowValue)!!.text.toString())

        // Clicking both rows reports only the energy criterion, the one whose info marker is
        // visible.
        items[0].findViewById<View>(R.id.adViewCriteriaRowContainer)!!.performClick()
        items[3].findViewById<View>(R.id.adViewCriteriaRowContainer)!!.performClick()
        assertEquals(listOf(energy), clicked)
    }
}
