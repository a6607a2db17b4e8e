/*
 * Checks UserCategoryFilter.resolveFilter, which reads a feature flag value to decide whether a
 * category id is enabled for the current user. PART users read one flag and PRO users read
 * another. The value is either a comma-separated list of ids or a star. The flag store is a shared
 * static, so each test swaps in a fake store and restoreStore puts the saved one back.
 */
package app.storage.continuations

import app.config7.BadgeStyleKey
import app.featureflags.FeatureSetting
import app.featureflags.PhotoBgRemovalPartCategoriesFlag
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UserCategoryFilterTest {
    private val part = User(Account(userId = "u", accountType = AccountType.PART))
    private val pro = User(Account(userId = "u", accountType = AccountType.PRO))
    private val savedStore = FeatureSetting.store

    @After
    fun restoreStore() {
        FeatureSetting.store = savedStore
    }

    private fun storeWith(partValue: String, proValue: String) {
        // The fake matches by identity: the part-categories flag gets partValue, and every other
        // flag gets proValue.
        FeatureSetting.store = object : BadgeStyleKey {
            override fun getValue(rc: FeatureSetting): Any? =
                if (rc === PhotoBgRemovalPartCategoriesFlag.INSTANCE) partValue else proValue
        }
    }

    @Test
    fun `each audience reads its own flag, a list of ids or a star`() = runBlocking {
        storeWith(partValue = "2,15", proValue = "*")
        // With "2,15", id 15 matches and id 1 does not, while the pro star accepts id 1.
        assertTrue(UserCategoryFilter { part }.resolveFilter("15"))
        assertFalse(UserCategoryFilter { part }.resolveFilter("1"))
        assertTrue(UserCategoryFilter { pro }.resolveFilter("1"))
        // A space after the comma must not stop 15 from matching, and an empty pro value enables
        // no category.
        storeWith(partValue = "2, 15", proValue = "")
        assertTrue(UserCategoryFilter { part }.resolveFilter("15")) // "23, 45, 50" is the flags' example
        assertFalse(UserCategoryFilter { pro }.resolveFilter("1"))
    }
}
