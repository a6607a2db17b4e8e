/*
 * Checks that validate keeps the value and sets the flag only for a null or blank value, clearing
 * a flag set earlier otherwise. The default user's first name is null.
 */
package app.user

import org.junit.Assert.assertEquals
import org.junit.Test

class StringFieldTest {

    @Test
    fun `validation flags a missing or blank value and keeps the value`() {
        assertEquals(StringField(null, true), UserInfo.DEFAULT.firstName.validate())
        assertEquals(StringField("  ", true), StringField("  ", false).validate())
        assertEquals(StringField("Ana", false), StringField("Ana", true).validate())
    }
}
