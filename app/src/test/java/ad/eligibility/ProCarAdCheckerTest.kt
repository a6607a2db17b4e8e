/*
 * Tests isEligibleProCarOffer against a fixed feature flag value and a given user, starting from
 * an ad that one property at a time makes ineligible.
 */
package ad.eligibility

import app.config7.BadgeStyleKey
import app.featureflags.FeatureSetting
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.core.search.Category
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ProCarAdCheckerTest {
    /**
     * check replaces the global FeatureSetting.store, so the one seen at construction is put back
     * after each test.
     */
    private val savedStore = FeatureSetting.store

    @After
    fun restore() {
        FeatureSetting.store = savedStore
    }

    /**
     * The store answers flag for every setting, and the checker gets the user from a lambda; the
     * suspend call is run blocking. The default user is a logged-in private account with id "me".
     */
    private fun check(ad: Ad, user: User = User(Account("me", null, AccountType.PART)), flag: Boolean = true): Boolean {
        FeatureSetting.store = object : BadgeStyleKey {
            override fun getValue(rc: FeatureSetting): Any? = flag
        }
        return runBlocking { ProCarAdChecker { user }.isEligibleProCarOffer(ad) }
    }

    /**
     * The base ad is an offer in category 2 posted by another user than "me".
     */
    private val carOffer = Ad(category = Category("2"), adType = OldAdType.OFFER, userId = "seller")

    @Test
    fun `a private buyer may ask for a pro car offer while the flag is on`() {
        assertEquals(true, check(carOffer))
        // Category 5 is also accepted, while category 3 is refused below.
        assertEquals(true, check(carOffer.copy(category = Category("5"))))
        assertEquals(false, check(carOffer, flag = false))
    }

    @Test
    fun `company ads, other types or categories, the owner, logged-out and pro users are refused`() {
        assertEquals(false, check(carOffer.copy(isCompanyAd = true)))
        assertEquals(false, check(carOffer.copy(adType = OldAdType.LET)))
        assertEquals(false, check(carOffer.copy(category = Category("3"))))
        // The same user id as the viewer makes the viewer the owner, which is refused.
        assertEquals(false, check(carOffer.copy(userId = "me")))
        // An account without id is the logged-out case.
        assertEquals(false, check(carOffer, user = User(Account(null))))
        assertEquals(false, check(carOffer, user = User(Account("me", null, AccountType.PRO))))
    }
}
