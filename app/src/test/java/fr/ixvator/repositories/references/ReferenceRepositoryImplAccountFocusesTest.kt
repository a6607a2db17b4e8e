/*
 * Checks ReferenceRepositoryImpl's account focus lookups under Robolectric, with a Configuration
 * proxy that throws on any call, so the lookups are shown not to consult it. The focuses picked
 * follow the order of the stored reference list, not the order of the request.
 */
package fr.ixvator.repositories.references

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.repositories.references.entities.AccountFocus
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReferenceRepositoryImplAccountFocusesTest {

    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ -> error("unused ${method.name}") } as Configuration

    private val repository = ReferenceRepositoryImpl(configuration, RuntimeEnvironment.getApplication())

    private val furniture = AccountFocus("1", "Meubles")
    private val clothes = AccountFocus("2", "Vêtements")
    private val books = AccountFocus("3", "Livres")

    @Test
    fun `focuses are picked by index or by label in the order of the reference list`() {
        repository.setAccountFocus(listOf(furniture, clothes, books))

        // 3 and 1 yield books and furniture, and 7 matches nothing; the result follows the
        // reference order, furniture then books.
        assertEquals(listOf(furniture, books), repository.getAccountFocusesByIndexes(listOf(3, 1, 7)))
        assertEquals(listOf(clothes, books), repository.getAccountFocusesByLabels(listOf("Livres", "Vêtements", "Jouets")))
        // A null request yields an empty list, not null.
        assertEquals(emptyList<AccountFocus>(), repository.getAccountFocusesByIndexes(null))
        assertEquals(emptyList<AccountFocus>(), repository.getAccountFocusesByLabels(null))
    }
}
