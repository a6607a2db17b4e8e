/*
 * Checks that target() keeps both ids and adds SellerType2.PRIVATE to the navigation it builds.
 */
package app.p2p.screen

import app.chat2.SellerType2
import org.junit.Assert.assertEquals
import org.junit.Test

class NavigateToSenderInformationFormEventTest {

    @Test
    fun `the sender form is opened for a private seller`() {
        assertEquals(
            NavigateToSenderInformationForm("p1", "relay", SellerType2.PRIVATE),
            NavigateToSenderInformationFormEvent("p1", "relay").target(),
        )
    }
}
