/*
 * Reports whether a value is non-null, through a static call.
 */
package util

object NullUtils {
    @JvmStatic
    fun isNotNull(value: Any?): Boolean = value != null
}
