/*
 * Checks toDac7ReminderStatus on Dac7ReminderStatusResponse. The reminder type string picks a
 * ReminderType: FOURTH_REMINDER becomes WITHDRAW_BLOCKED and FIFTH_REMINDER becomes
 * PAYMENT_BLOCKED. An unmatched or null string gives a null type, and hasFiscalData is carried
 * over unchanged.
 */
package com.fenlelia.repositories.dac7repository.entities

import fr.ixvator.domains.dac7.model.ReminderType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class Dac7ReminderStatusMapperTest {

    @Test
    fun `fourth and fifth reminders map to the blocking types`() {
        val fourth = Dac7ReminderStatusResponse(hasFiscalData = false, reminderType = "FOURTH_REMINDER").toDac7ReminderStatus()
        val fifth = Dac7ReminderStatusResponse(hasFiscalData = true, reminderType = "FIFTH_REMINDER").toDac7ReminderStatus()

        assertEquals(ReminderType.WITHDRAW_BLOCKED, fourth.reminderType)
        assertEquals(false, fourth.hasFiscalData)
        assertEquals(ReminderType.PAYMENT_BLOCKED, fifth.reminderType)
    }

    @Test
    fun `an unknown or missing reminder type gives no reminder`() {
        // SIXTH_REMINDER serves as a string with no matching type, and it must give null rather
        // than fail.
        assertNull(Dac7ReminderStatusResponse(hasFiscalData = true, reminderType = "SIXTH_REMINDER").toDac7ReminderStatus().reminderType)
        assertNull(Dac7ReminderStatusResponse(hasFiscalData = true, reminderType = null).toDac7ReminderStatus().reminderType)
    }

    /**
     * A null hasFiscalData must make the mapping throw IllegalArgumentException rather than
     * default the flag.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `a response without fiscal data fails the mapping`() {
        Dac7ReminderStatusResponse(hasFiscalData = null, reminderType = "FIRST_REMINDER").toDac7ReminderStatus()
    }
}
