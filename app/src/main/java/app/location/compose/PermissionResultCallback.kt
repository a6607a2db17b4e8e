/*
 * Maps a result to primaryAction or secondaryAction: kind 0 reads a map of Boolean values, and any
 * other kind reads a single Boolean.
 */
package app.location.compose

class PermissionResultCallback(

    val primaryAction: () -> Unit,

    val secondaryAction: () -> Unit,

    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {

            0 -> {
                val result = p1 as Map<*, *>

                if (result.isEmpty()) {
                    secondaryAction()
                } else {
                    // One true value, e.g. {a=false, b=true}, is enough to run primaryAction; a
                    // value that isn't a Boolean fails the cast.
                    if (result.values.any { it as Boolean }) {
                        primaryAction()
                    } else {
                        secondaryAction()
                    }
                }
            }

            else -> {
                if (p1 as Boolean) {
                    primaryAction()
                } else {
                    secondaryAction()
                }
            }
        }
    }
}
