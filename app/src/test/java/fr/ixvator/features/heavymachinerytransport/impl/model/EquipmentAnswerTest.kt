/*
 * Writes each EquipmentAnswer to a Parcel and reads it back through CREATOR, expecting the same
 * entry.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EquipmentAnswerTest {

    @Test
    fun `each equipment answer survives a parcel round trip`() {
        EquipmentAnswer.entries.forEach { answer ->
            val parcel = Parcel.obtain()
            answer.writeToParcel(parcel, 0)
            // Writing leaves the position at the end; rewinding lets CREATOR read what was
            // written.
            parcel.setDataPosition(0)

            assertEquals(answer, EquipmentAnswer.CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
