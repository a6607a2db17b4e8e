/*
 * Checks which bottom bar selections BottomNavigationUseCase accepts, depending on a login lambda.
 */
package fr.ixvator.features.home.bottomnavigation.usecases

import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BottomNavigationUseCaseTest {

    @Test
    fun `home is always accepted, deposit never, the other tabs only when logged in`() {
        var loggedIn = false
        // The lambda is read on each call, so changing loggedIn affects the checks after it.
        val useCase = BottomNavigationUseCase { loggedIn }

        assertTrue(useCase.handleBottomBarItemSelected(BottomBarItem.HOME))
        assertFalse(useCase.handleBottomBarItemSelected(BottomBarItem.MESSAGING))

        loggedIn = true
        assertTrue(useCase.handleBottomBarItemSelected(BottomBarItem.MESSAGING))
        // DEPOSIT is refused even when logged in.
        assertFalse(useCase.handleBottomBarItemSelected(BottomBarItem.DEPOSIT))
    }
}
