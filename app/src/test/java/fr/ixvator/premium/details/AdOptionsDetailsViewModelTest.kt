package fr.ixvator.premium.details

import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.User
import fr.ixvator.usecases.user.GetUserUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class AdOptionsDetailsViewModelTest {

    private fun isUserPart(type: AccountType) =
        AdOptionsDetailsViewModel.Factory(GetUserUseCase { User(Account(accountType = type)) })
            .create(AdOptionsDetailsViewModel::class.java)
            .isUserPart().value

    @Test
    fun `the details tell a private user from a pro one`() {
        assertEquals(true, isUserPart(AccountType.PART))
        assertEquals(false, isUserPart(AccountType.PRO))
    }
}
