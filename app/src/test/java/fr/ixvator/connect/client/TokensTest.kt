package fr.ixvator.connect.client

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokensTest {

    @Test
    fun `from reads every token field, the scope under its serialized name`() {
        val tokens = Tokens.from(
            JSONObject("""{"access_token":"a1","expires_in":3600,"refresh_token":"r1","scope":"openid offline"}""")
        )

        assertEquals(Tokens("a1", 3600, "r1", "openid offline"), tokens)
    }
}
