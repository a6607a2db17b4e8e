/*
 * With no bound provider, provideGalneMexScreen returns nine screens, and sorting them by order
 * puts the "Siret" and "Company/{args}" routes first.
 */
package fr.ixvator.features.galnemex

import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Test

class GalneMexViewModelModuleTest {

    @Test
    fun `without a bound provider the flow gets every default screen, routed by name`() {
        val screens = GalneMexViewModelModule().provideGalneMexScreen(Optional.empty())

        assertEquals(9, screens.size)
        assertEquals(listOf("Siret", "Company/{args}"), screens.sortedBy { it.order }.take(2).map { it.route })
    }
}
