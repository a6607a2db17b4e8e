/*
 * Applies a nullable text to a receiver whose type depends on variant. The text is compared with
 * an item id, appended to an AnnotatedString builder, or set as a semantics content description.
 * Variant 6 returns a Boolean, and every other path returns Unit.
 */
package messaging.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import fr.ixvator.features.jalmevan.model.UserExtendedGarleVelUiItem

class SemanticsTextSetter(
    private val text: String?,
    private val variant: Int
) : (Any?) -> Any {
    override fun invoke(receiver: Any?): Any {
        when (variant) {
            6 -> return (receiver as UserExtendedGarleVelUiItem).id == text
            9, 10, 11 -> (receiver as AnnotatedString.Builder).append(text!!)
            12 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                semantics.contentDescription = text!!
                semantics.role = Role.Button
            }
            // Variants 19 and 20 accept a null text and leave the description unset. Every other
            // branch except 6 needs a non-null text.
            19, 20 -> if (text != null) {
                (receiver as SemanticsPropertyReceiver).contentDescription = text
            }
            else -> (receiver as SemanticsPropertyReceiver).contentDescription = text!!
        }
        return Unit
    }
}
