/*
 * Checks that AccountTypeSerializer reads the integers 1 and 2 as PART and PRO, turns an index
 * that neither it nor the delegate can read into PART, and hands the name form to the delegate for
 * reading and writing.
 */
package app.account.serialization

import fr.ixvator.core.account.AccountType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class AccountTypeSerializerTest {

    @Suppress("UNCHECKED_CAST")
    private val serializer = AccountTypeSerializer(AccountType.serializer() as KSerializer<Any>)

    @Test
    fun `the integer indexes 1 and 2 read as PART and PRO`() {
        assertEquals(AccountType.PART, Json.decodeFromString(serializer, "1"))
        assertEquals(AccountType.PRO, Json.decodeFromString(serializer, "2"))
    }

    @Test
    fun `an unknown index that the delegate cannot read either ends in PART`() {
        assertEquals(AccountType.PART, Json.decodeFromString(serializer, "7"))
    }

    @Test
    fun `the name form is read through the delegate and written the same way`() {
        assertEquals(AccountType.PRO, Json.decodeFromString(serializer, "\"PRO\""))
        assertEquals("\"PRO\"", Json.encodeToString(serializer, AccountType.PRO))
    }
}
