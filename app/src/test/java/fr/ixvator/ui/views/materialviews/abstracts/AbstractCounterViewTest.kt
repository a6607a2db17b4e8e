/*
 * Verifies the character counter under a material field. The counter is gone until a maximum is
 * set, then shows "typed / max" in grey below the maximum and in red once the typed length reaches
 * it. It is found as the last child of the under-layout, so changing that layout's child order
 * would break the lookup.
 */
package fr.ixvator.ui.views.materialviews.abstracts

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import fr.ixvator.R
import fr.ixvator.ui.views.materialviews.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbstractCounterViewTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
    )

    @Test
    fun `the counter shows typed length against the maximum and turns red at the maximum`() {
        val field = MaterialEditText(context)
        val underLayout = field.findViewById<RelativeLayout>(R.id.materialViewTextUnderLayout)!!
        // The counter is not looked up by id; it is taken as the last child of the under-layout.
        val counter = underLayout.getChildAt(underLayout.childCount - 1) as TextView
        assertEquals(View.GONE, counter.visibility)

        field.setMaxCounter(5)
        field.setText("Par")
        // Captured before the second setText, because the same TextView is updated in place.
        val belowMax = counter.text.toString() to counter.currentTextColor
        field.setText("Paris")

        assertEquals(View.VISIBLE, counter.visibility)
        // "Par" has 3 characters against a maximum of 5, which is below the limit, so the counter
        // stays grey.
        assertEquals("3 / 5" to ContextCompat.getColor(context, R.color.lbc_grey), belowMax)
        assertEquals("5 / 5", counter.text.toString())
        // "Paris" is 5 of 5; reaching the maximum, not exceeding it, is enough to turn the counter
        // red.
        assertEquals(ContextCompat.getColor(context, R.color.lbc_red), counter.currentTextColor)
    }
}
