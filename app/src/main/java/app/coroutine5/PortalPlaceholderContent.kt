package app.coroutine5

import androidx.compose.runtime.Composer

/**
 * Shared singleton that emits no content.
 */
object PortalPlaceholderContent : Function3<Any, Composer, Int, Unit> {
    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // No-op placeholder: only skips its group when nothing changed.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
