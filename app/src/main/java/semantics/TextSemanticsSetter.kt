/*
 * Applies a nullable string to whatever it is invoked with, picking the effect by the integer
 * role. Role 0 casts the argument to a SqliteEntry and stores the string under sqlite_version in
 * its metadata. Every other role casts the argument to a semantics receiver and sets its content
 * description.
 */
package semantics

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import diagnostics.SqliteEntry

class TextSemanticsSetter(
    val value: String?,
    private val role: Int,
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (role) {
            0 -> {
                (p1 as SqliteEntry).metadata.values["sqlite_version"] = value
            }

            1 -> {
                // Cleared semantics: described and announced as an image
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = value ?: ""
                semantics.role = Role.Image
            }

            2 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // Role 2 leaves any existing description untouched when value is null, while role
                // 1 and the else branch write an empty string instead.
                value?.let {
                    semantics.contentDescription = it
                }
            }

            else -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = value ?: ""
            }
        }
    }
}
