package com.fenlelia.libraries.dac7.entities

import fr.ixvator.domains.dac7.model.Dac7ReminderStatus
import fr.ixvator.domains.dac7.model.ReminderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class Dac7StatusMapperTest {

    @Test
    fun `a reminder gives the status of the same stage and no reminder gives no status`() {
        assertEquals(Dac7Status.SECOND_REMINDER, Dac7ReminderStatus(reminderType = ReminderType.SECOND_REMINDER).toDac7Status())
        assertEquals(Dac7Status.PAYMENT_BLOCKED, Dac7ReminderStatus(reminderType = ReminderType.PAYMENT_BLOCKED).toDac7Status())
        assertNull(Dac7ReminderStatus(hasFiscalData = true).toDac7Status())
    }
}
