/*
 * Checks that DirectPaymentUserLoader, built from a lambda that supplies a User, turns that user's
 * account into a DalbeViaUser and that runByUserType runs at most the one block matching the
 * account type.
 */
package p2p.directpayment2

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.account.PersonalDataPro
import fr.ixvator.features.dalbevia.models.DalbeViaUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DirectPaymentUserLoaderTest {

    /**
     * Only the account type varies between calls, so the expected DalbeViaUser fields stay the
     * same for every loader built here.
     */
    private fun user(type: AccountType?) = User(
        Account(
            userId = "42",
            personalData = PersonalDataPro(firstName = "Anne", lastName = "Dupont"),
            accountType = type,
        )
    )

    @Test
    fun `maps the user and runs the deposit of its type only`() = runBlocking {
        val pro = DirectPaymentUserLoader { user(AccountType.PRO) }
        // For this PRO account the mapped user has no phone, true as its fourth argument and the
        // account's user id last.
        assertEquals(DalbeViaUser("Anne", "Dupont", null, true, "42"), pro.fetchUser())

        val runs = mutableListOf<String>()
        pro.runByUserType({ runs += "pro" }, { runs += "part" })
        DirectPaymentUserLoader { user(AccountType.PART) }.runByUserType({ runs += "pro" }, { runs += "part" })
        // A null type runs neither block, so the list ends with one "pro" and one "part", in call
        // order.
        DirectPaymentUserLoader { user(null) }.runByUserType({ runs += "pro" }, { runs += "part" })
        assertEquals(listOf("pro", "part"), runs)
    }
}
