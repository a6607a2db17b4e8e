/*
 * A single callable class whose kind, fixed at construction, picks its behaviour. Kinds 9 and 16
 * return a Boolean match of text against a Pair's first element or a non-mirror Category's
 * deeplink. Every other kind hands a SemanticsPropertyReceiver and the text to w_2.
 */
package app.ui.dialog

import E1.w_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import fr.ixvator.core.search.Category

/**
 * Semantics and filter lambdas sharing one class; [kind] selects the behaviour.
 */
class SemanticsLambda(
    private val text: String?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        2, 10 -> w_2.o(p1 as SemanticsPropertyReceiver, text)
        9 -> (p1 as Pair<*, *>).first == text
        16 -> {
            val category = p1 as Category
            category.deeplink == text && !category.isMirror
        }

        // Unlike the else branch, this one passes an empty string when text is null.
        14 -> {
            w_2.l(
                p1 as SemanticsPropertyReceiver,
                text ?: "",
            )
        }

        else -> w_2.l(p1 as SemanticsPropertyReceiver, text)
    }
}
