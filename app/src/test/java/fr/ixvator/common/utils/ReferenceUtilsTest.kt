/*
 * Checks how ReferenceUtils.getPhotoThreshold picks between the pro and private photo thresholds
 * held by a reference repository. The choice depends on the user's account type and on an
 * insertion tax value passed as a string.
 */
package fr.ixvator.common.utils

import fr.ixvator.common.configurations.Configuration
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.repositories.references.ReferenceRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ReferenceUtilsTest {

    /**
     * Every call on this Configuration throws with the method's name. The test therefore fails
     * loudly if building the repository or computing a threshold reads the configuration at all.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ -> error("unused ${method.name}") } as Configuration

    /**
     * The two thresholds get distinct values, 10 and 3, so each assertion shows which one was
     * chosen.
     */
    private val references = ReferenceRepositoryImpl(configuration, RuntimeEnvironment.getApplication()).apply {
        proPhotoSupThreshold = 10
        partPhotoSupThreshold = 3
    }
    private val pro = User(Account("me", null, AccountType.PRO))
    private val part = User(Account("me", null, AccountType.PART))

    @Test
    fun `only a pro paying insertion taxes gets the pro photo threshold`() {
        // Only a pro account with a nonzero tax, here 5, gets 10. A tax of 0, a null tax and a
        // private account all get 3.
        assertEquals(10, ReferenceUtils.getPhotoThreshold(references, pro, "5"))
        assertEquals(3, ReferenceUtils.getPhotoThreshold(references, pro, "0"))
        assertEquals(3, ReferenceUtils.getPhotoThreshold(references, pro, null))
        assertEquals(3, ReferenceUtils.getPhotoThreshold(references, part, "5"))
    }
}
