package fr.ixvator.features.galnemex.controller

import androidx.navigation.navOptions
import fr.ixvator.features.galnemex.DefaultGalneMexScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NavigateToPasswordOptionsTest {

    @Test
    fun `going to the password pops the email assertion screen with it`() {
        val options = navOptions(NavigateToPasswordOptions)

        assertEquals(DefaultGalneMexScreen.AccountAdministratorEmailAssertion.route, options.popUpToRoute)
        assertTrue(options.isPopUpToInclusive())
    }
}
