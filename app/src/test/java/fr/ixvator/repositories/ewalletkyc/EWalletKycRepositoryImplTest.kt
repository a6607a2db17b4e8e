package fr.ixvator.repositories.ewalletkyc

import fr.ixvator.libraries.datastore.InMemoryDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EWalletKycRepositoryImplTest {

    @Test
    fun `the banner counts as shown once set, and not before`() = runBlocking {
        val repository = EWalletKycRepositoryImpl(InMemoryDataStore())
        assertFalse(repository.isEwalletKycOkBannerAlreadyShown())
        repository.setEwalletKycOkBannerShown(true)
        assertTrue(repository.isEwalletKycOkBannerAlreadyShown())
    }
}
