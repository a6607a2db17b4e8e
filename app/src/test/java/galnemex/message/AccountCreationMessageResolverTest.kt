/*
 * Tests how the account creation resolver picks a legal-mention string. It uses the user's account
 * type and the category ids it is given. A resolver is built per user from two collaborators that
 * share one stubbed user lookup, so the type and category decisions both see the same user.
 */
package galnemex.message

import adoptions.ui.DisplayLegalMentionUi
import app.storage.continuations.UserCategoryFilter
import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.usecases.user.GetUserUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountCreationMessageResolverTest {

    /**
     * The two users differ only in account type.
     */
    private val part = User(Account(userId = "u", accountType = AccountType.PART))
    private val pro = User(Account(userId = "u", accountType = AccountType.PRO))

    private fun resolver(user: User): AccountCreationMessageResolver {
        // Stubs the user lookup with a lambda that always returns the given user.
        val getUser = GetUserUseCase { user }
        return AccountCreationMessageResolver(UserTypeMessageResolver(getUser), UserCategoryFilter(getUser))
    }

    @Test
    fun `a part category picks the vacation or regular mention from the position length`() = runBlocking {
        val computers = listOf("15")

        // For category "15", a first argument of 0 gives the vacation rentals mention.
        assertEquals(DisplayLegalMentionUi(R.string.commons_vacation_rentals), resolver(part).loadItems(0, computers))
        // With the same category and a first argument of 2, the regular categories mention is
        // given instead.
        assertEquals(DisplayLegalMentionUi(R.string.commons_regular_categories), resolver(part).loadItems(2, computers))
    }

    @Test
    fun `other categories fall back to the mention for the user type and vacation rentals`() = runBlocking {
        val vacationRentals = listOf("2", "12")

        // Categories "2" and "12" give a vacation-rental mention that depends on the account type:
        // the part user gets the part variant.
        assertEquals(DisplayLegalMentionUi(R.string.commons_vacation_rentals_part), resolver(part).loadItems(0, vacationRentals))
        assertEquals(DisplayLegalMentionUi(R.string.commons_vacation_rentals_pro), resolver(pro).loadItems(0, vacationRentals))
        // For a pro user, category "15" at 0 falls back to the pro regular mention and not to the
        // vacation mention.
        assertEquals(DisplayLegalMentionUi(R.string.commons_regular_categories_pro), resolver(pro).loadItems(0, listOf("15")))
        // "2" alone, without "12", gives the part regular mention.
        assertEquals(DisplayLegalMentionUi(R.string.commons_regular_categories_part), resolver(part).loadItems(0, listOf("2")))
    }
}
