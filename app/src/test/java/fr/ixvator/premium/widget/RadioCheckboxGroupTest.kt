/*
 * Checks that RadioCheckboxGroup makes its checkboxes mutually exclusive, like radio buttons,
 * while still reporting each change to the listener given with each box.
 */
package fr.ixvator.premium.widget

import android.widget.CheckBox
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RadioCheckboxGroupTest {

    @Test
    fun checkingOneCheckboxUnchecksTheOthersLikeARadioGroup() {
        val context = RuntimeEnvironment.getApplication()
        val group = RadioCheckboxGroup(context)
        val calls = mutableListOf<String>()
        val boxes = listOf("monthly", "yearly").map { name ->
            CheckBox(context).also { box ->
                group.addCheckbox(FrameLayout(context).apply { addView(box) }, box) { _, checked -> calls += "$name:$checked" }
            }
        }

        boxes[0].isChecked = true
        boxes[1].isChecked = true

        assertFalse(boxes[0].isChecked)
        assertTrue(boxes[1].isChecked)
        assertEquals(2, group.childCount)
        // Checking yearly unchecks monthly, so monthly's false is reported before yearly's true.
        assertEquals(listOf("monthly:true", "monthly:false", "yearly:true"), calls)

        // Unchecking the only checked box is allowed and leaves none checked; no other box is
        // re-checked.
        boxes[1].isChecked = false
        assertFalse(boxes[0].isChecked)
        assertEquals("yearly:false", calls.last())
    }
}
