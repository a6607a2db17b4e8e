/*
 * Checks seller-fee eligibility by installing a remote-config repository that answers one flag as
 * asked and every other config with its default. The repository that was installed before is put
 * back after each test. Only a pro account with the flag on comes out eligible.
 */
package fr.ixvator.libraries.p2psellerfees.usecase

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.MarketplaceRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class IsEligibleToSellerFeesUseCaseTest {

    /**
     * RemoteConfig.repository is global, so the value found when the test is built is restored
     * after each test to leave other tests unaffected.
     */
    private val installed = RemoteConfig.repository

    @After
    fun restore() {
        RemoteConfig.repository = installed
    }

    private fun eligible(requirementsEnabled: Boolean, accountType: AccountType): Boolean {
        RemoteConfig.repository = object : RemoteConfigRepository {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(rc: RemoteConfig<T>): T =
                if (rc == MarketplaceRemoteConfigs.NewBusinessModelRequirementsEnabled) requirementsEnabled as T else rc.defaultValue
        }
        // The lambda supplies the user, and the trailing parentheses invoke the use case.
        return IsEligibleToSellerFeesUseCase { User(Account(accountType = accountType)) }()
    }

    @Test
    fun `only pro sellers are eligible, and only with the new business model requirements on`() {
        assertEquals(
            listOf(true, false, false),
            listOf(eligible(true, AccountType.PRO), eligible(true, AccountType.PART), eligible(false, AccountType.PRO)),
        )
    }
}
