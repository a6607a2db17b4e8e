/*
 * Renders a stored AnnotatedString as composable content through a Function3 whose invoke takes a
 * scope value, a composer and a changed-flags Int. kind picks E0.O5_2.c for 0 and RichText for 1.
 * Any other value shows RichText only when the text is not blank.
 */
package app.ui.lambdas

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.text.AnnotatedString
import texts.RichText

/**
 * Row content lambdas showing [content] as text; [kind] selects the variant.
 */
class SparkComponentLambda(
    val content: AnnotatedString,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is never read; p2 must be the composer and p3 the changed Int in every kind. The mask
     * 0x11 keeps bits 0 and 4: changed 16 gives shouldRender false, while 0, 1 or 17 give true.
     * Bit 0 is passed as forceFlag, and U's result chooses between emitting the content and
     * calling X.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        val Text = p2
        when (this.kind) {
            0 -> {
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = Text as ComposerImpl
                if (composerImpl.U(forceFlag, shouldRender)) {
                    E0.O5_2.c(this.content, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0)
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            1 -> {
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = Text as ComposerImpl
                if (composerImpl.U(forceFlag, shouldRender)) {
                    RichText(
                        this.content, null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0,
                        262142,
                    )
                } else {
                    composerImpl.X()
                }
                return Unit
            }

            else -> {
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composerImpl = Text as ComposerImpl
                if (composerImpl.U(forceFlag, shouldRender)) {
                    // isBlank treats empty and whitespace-only text alike, so content such as "  "
                    // shows nothing.
                    val content = this.content
                    // Blank content renders nothing but still opens and closes its group.
                    if (!content.isBlank()) {
                        // Each branch passes its own key to e0 before the shared q(false), so the
                        // blank and non-blank cases use distinct keys.
                        composerImpl.e0(-652235161)
                        RichText(
                            content, null, 0L, 0L, 0L, 0, 0L, 0, false, 0, 0, null, null, null, composerImpl, 0, 0,
                            262142,
                        )
                    } else {
                        composerImpl.e0(-660365872)
                    }
                    composerImpl.q(false)
                } else {
                    composerImpl.X()
                }
                return Unit
            }
        }
    }
}
