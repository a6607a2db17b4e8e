package fr.ixvator.features.phonenumberbottomsheetinput.entities

import fr.ixvator.features.phonenumberbottomsheetinput.OriginalCaller
import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal.OriginalSection
import org.junit.Assert.assertEquals
import org.junit.Test
import fr.ixvator.features.verifiedphonenumberusage.OriginalCaller as TargetOriginalCaller

class OriginalCallerMapperTest {

    @Test
    fun `the screen that opened the phone input is handed on and tracked under the same name`() {
        assertEquals(TargetOriginalCaller.Messaging, OriginalCaller.Messaging.toTargetOriginalCaller())
        assertEquals(OriginalSection.Deposit, OriginalCaller.Deposit.toOriginalSection())
    }
}
