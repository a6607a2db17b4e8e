/*
 * Checks DeviceUtil.getDeviceID against an in-memory FileRepository. An id already stored under
 * "device_id" is returned as is. Otherwise a UUID is built from the mail and written back. The
 * repository can also throw LBCException on every read, and the second test shows this is treated
 * as having no stored id rather than being passed to the caller.
 */
package fr.ixvator.services.utils

import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.dataaccess.FileRepository
import fr.ixvator.exceptions.LBCException
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceUtilTest {

    /**
     * Only the string get and store methods are backed by the map. Every other member throws
     * through error(), so any call getDeviceID makes to them fails the test.
     */
    private class FakeFileRepository(private val failRead: Boolean = false) : FileRepository {
        val prefs = mutableMapOf<String, String>()
        override fun getInSharedPreferences(key: String): String? {
            if (failRead) throw LBCException(ErrorType.ERROR_PROTOCOL, "unreadable")
            return prefs[key]
        }
        override fun storeInSharedPreferences(key: String, value: String) { prefs[key] = value }
        override fun getBoolInSharedPreferences(key: String) = error("unused")
        override fun storeBoolInSharedPreferences(key: String, bool: Boolean) = error("unused")
        override fun storeIntegerInSharedPreferences(key: String, value: Int) = error("unused")
        override fun getValueInSharedPreferences(key: String) = error("unused")
        override fun saveDataIntoFile(fileName: String, `object`: Any) = error("unused")
        override fun saveSimpleTextFile(fileName: String, content: String) = error("unused")
        override fun loadFile(fileName: String) = error("unused")
        override fun loadSimpleTextFile(fileName: String) = error("unused")
        override fun readFromAssets(fileName: String) = error("unused")
        override fun listAssetsNode(nodeName: String) = error("unused")
        override fun deleteFile(fileName: String) = error("unused")
        override fun fileExists(fileName: String) = error("unused")
    }

    @Test
    fun `a stored id is kept, a missing one is generated from the mail and stored`() {
        val repository = FakeFileRepository()
        repository.prefs["device_id"] = "stored-id"
        assertEquals("stored-id", DeviceUtil.getDeviceID(repository, "a@b.fr"))

        repository.prefs.clear()
        val generated = DeviceUtil.getDeviceID(repository, "a@b.fr")
        // Only the most significant 64 bits are checked. They equal the mail's String.hashCode
        // widened to Long with its sign kept, so a negative hash such as -1 gives bits that are
        // all ones. The lower 64 bits are left unchecked.
        assertEquals("a@b.fr".hashCode().toLong(), UUID.fromString(generated).mostSignificantBits)
        assertEquals(generated, repository.prefs["device_id"])
        // A second call with the same repository returns the stored value instead of generating a
        // new one.
        assertEquals(generated, DeviceUtil.getDeviceID(repository, "a@b.fr"))
    }

    @Test
    fun `a failed read generates and stores a new id`() {
        // Every read throws, yet the generated id is still stored, so the write does not depend on
        // the read succeeding.
        val repository = FakeFileRepository(failRead = true)
        val generated = DeviceUtil.getDeviceID(repository, "x@y.fr")
        assertEquals("x@y.fr".hashCode().toLong(), UUID.fromString(generated).mostSignificantBits)
        assertEquals(generated, repository.prefs["device_id"])
    }
}
