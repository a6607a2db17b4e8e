/*
 * Builds two nested composable bodies for a text selection container, each called with a Composer
 * and an Int of changed flags. A kind 1 instance passes owner and an inner kind 0 instance to
 * TextSelectionUtils.selectionArea. That inner instance binds scheme to LocalSelectionRegistrar
 * and composes content through SelectionContentLambda with owner.
 */
package app.ui.textselection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.text.SelectionContentLambda
import app.ui.text.TextSelectionUtils

// Composable body of the selection container: kind 0 provides the registrar, kind 1 wraps the content.
internal class TextSelectionContent private constructor(
    private val kind: Int,
    private val owner: TextSelectionState,
    private val scheme: SelectionRegistrar,
    private val content: androidx.compose.runtime.internal.ComposableLambda,
) : Function2<Any?, Any?, Any> {
    /**
     * The order of the parameters alone picks the kind: putting owner first makes a kind 1
     * instance.
     */
    constructor(
        owner: TextSelectionState,
        scheme: SelectionRegistrar,
        content: androidx.compose.runtime.internal.ComposableLambda,
    ) : this(1, owner, scheme, content)

    /**
     * Putting scheme first makes a kind 0 instance; kind 1 builds one of these for its inner body.
     */
    constructor(
        scheme: SelectionRegistrar,
        content: androidx.compose.runtime.internal.ComposableLambda,
        owner: TextSelectionState,
    ) : this(0, owner, scheme, content)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // skipping is false only when the low two bits of changed equal 2. So changed 2 or
                // 6 gives false, and 0, 1 or 3 gives true; mask keeps only bit 0.
                val skipping = (changed and 3) != 2
                val mask = changed and 1
                val compose_impl = composer as L0.o_2
                // When U returns false, X is called instead and nothing is composed in this pass.
                if (compose_impl.U(mask, skipping)) {
                    CompositionLocalProvider(
                        SelectionLocals.LocalSelectionRegistrar.a(scheme),
                        T0.f_2.e(
                            -272381430,
                            SelectionContentLambda(
                                content,
                                owner,
                            ),
                            compose_impl,
                        ),
                        compose_impl,
                        56,
                    )
                } else {
                    compose_impl.X()
                }
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val skipping = (changed and 3) != 2
                val mask = changed and 1
                val compose_impl = composer as L0.o_2
                if (compose_impl.U(mask, skipping)) {
                    // The inner body is a new kind 0 instance with the same scheme, content and
                    // owner, so the registrar is provided inside the selection area.
                    TextSelectionUtils.selectionArea(
                        owner,
                        T0.f_2.e(
                            577209674,
                            TextSelectionContent(scheme, content, owner),
                            compose_impl,
                        ),
                        compose_impl,
                        48,
                    )
                } else {
                    compose_impl.X()
                }
            }
        }
        return Unit
    }
}
