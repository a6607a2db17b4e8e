/*
 * Covers error handling and state saving in a material field. Typing non-empty text clears a shown
 * error and hides its view, but emptying the field leaves a newly set error in place. Text and
 * error go through saveHierarchyState, a real Parcel round trip and restoreHierarchyState into a
 * fresh field with the same id. A field saved after cleanError comes back with an empty error and
 * the same label top margin.
 */
package fr.ixvator.ui.views.materialviews.abstracts

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.R
import fr.ixvator.ui.views.materialviews.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AbstractMaterialCounterViewTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar,
    )

    /**
     * The right-hand text view of the under-layout, which these tests read to see whether the
     * error is shown.
     */
    private val MaterialEditText.errorView get() = findViewById<TextView>(R.id.materialViewTextUnderRight)!!

    @Test
    fun `typing clears a shown error, and emptying the field leaves a new one in place`() {
        val field = MaterialEditText(context)
        field.setError("Required")
        assertEquals(View.VISIBLE, field.errorView.visibility)

        field.setText("Paris")
        // A cleared error reads back as an empty string, not null.
        assertEquals("", field.error)
        assertEquals(View.GONE, field.errorView.visibility)

        field.setError("Too short")
        // Emptying the field does not clear the error; only the non-empty text above did that.
        field.setText("")
        assertEquals("Too short", field.error)
    }

    @Test
    fun `the text and the error survive save and restore`() {
        // Both fields use id 7 because Android stores and looks up hierarchy state by view id, and
        // a view without an id saves nothing.
        val field = MaterialEditText(context).apply { id = 7 }
        field.setText("Paris")
        field.setError("Unknown city")

        val saved = SparseArray<Parcelable>()
        field.saveHierarchyState(saved)
        // Writing the state into a Parcel and reading it back proves it really parcels and
        // unparcels, rather than passing only as in-memory objects.
        val parcel = Parcel.obtain()
        parcel.writeSparseArray(saved)
        parcel.setDataPosition(0)
        // The class loader of MaterialEditText is passed so its saved-state class can be resolved
        // while reading.
        @Suppress("UNCHECKED_CAST")
        val state = parcel.readSparseArray<Parcelable>(MaterialEditText::class.java.classLoader) as SparseArray<Parcelable>
        parcel.recycle()

        val restored = MaterialEditText(context).apply { id = 7 }
        restored.restoreHierarchyState(state)

        assertEquals("Paris", restored.text)
        assertEquals("Unknown city", restored.error)
        assertEquals(View.VISIBLE, restored.errorView.visibility)
    }

    @Test
    fun `a field saved without an error comes back without one`() {
        val field = MaterialEditText(context).apply { id = 7 }
        field.setError("Required")
        field.cleanError()
        val saved = SparseArray<Parcelable>()
        field.saveHierarchyState(saved)

        val restored = MaterialEditText(context).apply { id = 7 }
        restored.restoreHierarchyState(saved)

        // Compares the label's top margin, so restoring a field with no error must leave the label
        // where a field with no error places it.
        val labelTopMargin = { view: MaterialEditText ->
            (view.findViewById<TextView>(R.id.materialViewTextAbove)!!.layoutParams as ViewGroup.MarginLayoutParams).topMargin
        }
        assertEquals("", restored.error)
        assertEquals(labelTopMargin(field), labelTopMargin(restored))
    }
}
