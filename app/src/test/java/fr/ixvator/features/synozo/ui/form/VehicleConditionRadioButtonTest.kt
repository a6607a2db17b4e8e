/*
 * Checks that VehicleConditionRadioButton, once populated with a condition, shows that condition's
 * label and description strings. It also checks that a click on its first child checks the inner
 * radio button and fires the selected listener exactly once.
 */
package fr.ixvator.features.synozo.ui.form

import android.widget.RadioButton
import android.widget.TextView
import fr.ixvator.features.synozo.R
import fr.ixvator.features.synozo.ui.entities.VehicleCondition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VehicleConditionRadioButtonTest {

    @Test
    fun `the row shows the condition's texts and a tap anywhere on it selects it`() {
        val context = RuntimeEnvironment.getApplication()
        val button = VehicleConditionRadioButton(context)
        var selections = 0
        button.setSelectedListener { selections++ }

        button.populate(VehicleCondition.GOOD)
        assertEquals(context.getString(R.string.vehicle_estimation_form_condition_good_label), button.findViewById<TextView>(R.id.conditionLabel)!!.text)
        assertEquals(context.getString(R.string.vehicle_estimation_form_condition_good_description), button.findViewById<TextView>(R.id.descriptionLabel)!!.text)

        // The click targets the first child rather than the radio button, so the radio button only
        // ends up checked if the tap is passed on to it.
        button.getChildAt(0).performClick()
        assertTrue(button.findViewById<RadioButton>(R.id.radioButton)!!.isChecked)
        assertEquals(1, selections)
    }
}
