package fr.ixvator.premium.details

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import org.junit.Assert.assertEquals
import org.junit.Test

class AdOptionsDetailsViewModelTest {

    private fun isUserPart(accountType: AccountType?): Boolean? {
        val factory = AdOptionsDetailsViewModel.Factory { User(Account("me", null, accountType)) }
        return factory.create(AdOptionsDetailsViewModel::class.java).isUserPart().value
    }

    @Test
    fun `the view model built by its factory tells a private user from a pro one`() {
        assertEquals(true, isUserPart(AccountType.PART))
        assertEquals(false, isUserPart(AccountType.PRO))
        assertEquals(false, isUserPart(null))
    }
}
