/*
 * Checks the photo limits GetUploadablePhotoCountRangeImpl derives from the user's account type.
 * PART accounts get 3 free photos, and both PRO and a missing type get 5. The maximum is 10 in
 * every case.
 */
package fr.ixvator.domains.adoptions.summary.usecase

import fr.ixvator.core.User
import fr.ixvator.core.account.Account
import fr.ixvator.core.account.AccountType
import fr.ixvator.domains.adoptions.pricing.entity.UploadablePhotoLimits
import org.junit.Assert.assertEquals
import org.junit.Test

class GetUploadablePhotoCountRangeImplTest {

    /**
     * Builds the use case from a user whose account only has a type set, then invokes it at once.
     */
    private fun limits(type: AccountType?) = GetUploadablePhotoCountRangeImpl(User(Account(accountType = type)))()

    @Test
    fun `private users get three free photos, the others five, out of ten`() {
        assertEquals(UploadablePhotoLimits(freePhotoCount = 3, maxPhotoCount = 10), limits(AccountType.PART))
        assertEquals(UploadablePhotoLimits(freePhotoCount = 5, maxPhotoCount = 10), limits(AccountType.PRO))
        // A missing account type is treated like PRO.
        assertEquals(UploadablePhotoLimits(freePhotoCount = 5, maxPhotoCount = 10), limits(null))
    }
}
