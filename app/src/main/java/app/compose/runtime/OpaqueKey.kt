/*
 * Wraps one string key as a value compared by that key.
 */
package app.compose.runtime

data class OpaqueKey(val key: String) {
    override fun toString(): String {
        return "OpaqueKey(key=$key)"
    }
}
