package fr.ixvator.repositories.profileonlinestatusconsent

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.profileonlinestatusconsent.entities.ProfileOnlineStatusConsentRepositoryError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ProfileOnlineStatusConsentRepositoryImplTest {

    private class Preferences(private val broken: Boolean = false) : SharedPreferencesManager {
        val values = mutableMapOf<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T =
            if (broken) throw ClassCastException() else (values[key] ?: defaultValue) as T
        override fun put(key: String, value: Any?, commit: Boolean) {
            if (broken) throw IllegalStateException()
            values[key] = value
        }
        override fun remove(key: String, commit: Boolean) { values.remove(key) }
    }

    @Test
    fun `consent reads true until a refusal is saved`() = runBlocking {
        val repository = ProfileOnlineStatusConsentRepositoryImpl(Dispatchers.Unconfined, Preferences())

        assertEquals(ResultOf.Success(true), repository.getConsent())
        assertEquals(ResultOf.Success(Unit), repository.saveConsent(false))
        assertEquals(ResultOf.Success(false), repository.getConsent())
    }

    @Test
    fun `a preference failure becomes the repository error`() = runBlocking {
        val repository = ProfileOnlineStatusConsentRepositoryImpl(Dispatchers.Unconfined, Preferences(broken = true))

        assertEquals(ResultOf.Failure(ProfileOnlineStatusConsentRepositoryError), repository.getConsent())
        assertEquals(ResultOf.Failure(ProfileOnlineStatusConsentRepositoryError), repository.saveConsent(true))
    }
}
