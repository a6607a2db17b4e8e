/*
 * Tests SecureInstanceIdRepositoryImpl over an in-memory fake of SharedPreferencesManager. There
 * is no id at first, enforceSavedSecureInstanceId stores a generated UUID, and a second call keeps
 * that value.
 */
package fr.ixvator.repositories.secureinstanceid

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SecureInstanceIdRepositoryImplTest {

    private class Preferences : SharedPreferencesManager {
        /**
         * Values live only in this map, so each test starts with no stored id.
         */
        val values = mutableMapOf<String, Any?>()
        @Suppress("UNCHECKED_CAST")
        override fun <T> get(key: String, defaultValue: T): T = (values[key] ?: defaultValue) as T
        override fun put(key: String, value: Any?, commit: Boolean) { values[key] = value }
        override fun remove(key: String, commit: Boolean) { values.remove(key) }
    }

    @Test
    fun `an instance id is generated once and then kept`() {
        val repository = SecureInstanceIdRepositoryImpl(Preferences())
        assertNull(repository.getSecureInstanceId())

        repository.enforceSavedSecureInstanceId()
        val generated = repository.getSecureInstanceId()
        repository.enforceSavedSecureInstanceId()

        // Parsing the id and printing it back gives the same string, so it is a UUID in the
        // lowercase form with hyphens that UUID.toString produces.
        assertEquals(generated, UUID.fromString(generated).toString())
        // The second enforce call left the stored id unchanged.
        assertEquals(generated, repository.getSecureInstanceId())
    }
}
