/*
 * Two-argument function object whose id selects one composable call: id 0 draws
 * RefreshIndicator.arrowIndicator, id 1 calls ContentProviders.provideContent and any other id
 * calls TextProviders.provideTextStyle. The first argument must be the composer, and the second is
 * ignored. holder and content are untyped and cast on every invoke, so the constructor used must
 * match the id.
 */
package app.animation.decay

import components.ContentProviders
import kotlin.jvm.internal.Lambda
import runtime.CompositionUtils
import runtime.NodeComposer
import styles.ContentStyle
import text.TextStyling
import texts.TextProviders
import sdk.UiModifier

class ContentLambda private constructor(
    @JvmField val id: Int,
    @JvmField val color: Long,
    @JvmField val holder: Any?,
    @JvmField val content: Any?,
    @JvmField val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    constructor(color: Long, holder: Any?, content: Function2<*, *, *>, changedFlags: Int, id: Int) :
        this(id, color, holder, content, changedFlags)

    /**
     * Fixes id to 0, so holder is the RefreshState and content is the modifier that the arrow
     * branch expects.
     */
    constructor(state: RefreshState, color: Long, modifier: UiModifier, changedFlags: Int) :
        this(0, color, state, modifier, changedFlags)

    override fun invoke(p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                val composer = p1 as NodeComposer
                val state = holder as RefreshState
                val modifier = content as UiModifier
                // Each branch sets bit 0 of the captured flags before passing them through
                // updateChangedFlags.
                val flags = CompositionUtils.updateChangedFlags(changedFlags or 1)
                RefreshIndicator.arrowIndicator(state, color, modifier, composer, flags)
            }
            1 -> {
                val composer = p1 as NodeComposer
                val style = holder as ContentStyle
                val body = content as Function2<*, *, *>
                val flags = CompositionUtils.updateChangedFlags(changedFlags or 1)
                ContentProviders.provideContent(color, style, body, composer, flags)
            }
            else -> {
                val composer = p1 as NodeComposer
                val textStyle = holder as TextStyling
                val body = content as Function2<*, *, *>
                val flags = CompositionUtils.updateChangedFlags(changedFlags or 1)
                TextProviders.provideTextStyle(color, textStyle, body, composer, flags)
            }
        }
    }
}
