package app.location.compose

import org.junit.Assert.assertEquals
import org.junit.Test

class PermissionResultCallbackTest {

    private val calls = mutableListOf<String>()

    private fun callback(kind: Int) = PermissionResultCallback({ calls += "primary" }, { calls += "secondary" }, kind)

    @Test
    fun `one granted permission of several runs the primary action, none or an empty result the secondary`() {
        callback(0)(mapOf("fine" to false, "coarse" to true))
        callback(0)(mapOf("fine" to false, "coarse" to false))
        callback(0)(emptyMap<String, Boolean>())
        assertEquals(listOf("primary", "secondary", "secondary"), calls)
    }

    @Test
    fun `a single permission result picks the action by its grant`() {
        callback(1)(true)
        callback(1)(false)
        assertEquals(listOf("primary", "secondary"), calls)
    }
}
