/*
 * Verifies that an observer registered on the material edit text gets the new text through
 * afterTextChanged after setText, exactly once for a single set. The view is built inside an
 * AppCompat theme wrapper.
 */
package fr.ixvator.ui.views.materialviews

import android.text.Editable
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.observers.ui.views.material_views.MaterialObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MaterialEditTextTest {

    @Test
    fun `a registered observer gets the typed text after the view has updated`() {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
        )
        val editText = MaterialEditText(context)
        val seen = mutableListOf<String>()
        editText.registerMaterialEditTextObserver(object : MaterialObserver {
            // Only the after-change callback records anything; the before-change callback does
            // nothing here.
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(editable: Editable) {
                seen += editable.toString()
            }
        })

        editText.setText("abc")

        // A single entry shows that one setText produced exactly one after-change notification
        // carrying the full text.
        assertEquals(listOf("abc"), seen)
    }
}
