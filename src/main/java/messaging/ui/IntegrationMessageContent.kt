/*
 * Renders one integration message by unpacking its fields into AccessToken.render, tracking change
 * flags for each parameter so the composer can skip calls whose inputs are unchanged. A remembered
 * callback binds onClick to the message, and a restart scope re-runs the function with the same
 * arguments on recomposition.
 */
package messaging.ui

import app.bravania.CallbackRunner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import fr.ixvator.features.messagingconversation.models.MessageUiType

fun renderIntegration(
    message: MessageUiType.Integration,
    onClick: (MessageUiType.Integration) -> Unit,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(402153873)
    var ch = changed
    // When bits 1–2 are zero the caller gave no change info for message, so it is compared here
    // (by instance when bit 3 is set); 4 marks it changed and 2 unchanged.
    if (changed and 6 == 0) {
        ch = changed or (if (if (changed and 8 == 0) composer.changed(message) else composer.changedInstance(message)) 4 else 2)
    }
    if (changed and 0x30 == 0) ch = ch or if (composer.changed(Modifier)) 32 else 16
    if (changed and 0x180 == 0) ch = ch or if (composer.changedInstance(onClick)) 256 else 128
    // Skipping is possible only when ch and 0x93 equals 146, meaning message, the Modifier slot
    // and onClick all report unchanged (2|16|128) and bit 0 is clear.
    if (composer.shouldExecute((ch and 0x93) != 146, ch and 1)) {
        val event = message.event
        val content = message.content
        val action1Text = message.action1Text
        val action1Icon = message.action1Icon
        val action2Text = message.action2Text
        val action2Icon = message.action2Icon
        val image = message.image
        val showFooter = message.showFooter
        // Both checks always run: the instance comparison records the message in the slot table.
        val invalid = ((ch and 0x380) == 256) or ((ch and 0xe) == 4 || (ch and 8) != 0 && composer.changedInstance(message))
        // The callback is rebuilt on first composition or when onClick (256) or message changed,
        // so a click always passes the current pair.
        var onClickCallback = composer.rememberedValue()
        if (invalid || onClickCallback == Composer.Empty) {
            onClickCallback = CallbackRunner(13, onClick, message)
            composer.updateRememberedValue(onClickCallback)
        }
        @Suppress("UNCHECKED_CAST")
        AccessToken.render(
            event,
            content,
            action1Text,
            action1Icon,
            action2Text,
            action2Icon,
            image,
            showFooter,
            null,
            onClickCallback as () -> Unit,
            composer,
            (ch shl 21) and 0xe000000,
            1536,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c: Composer, _: Int ->
            renderIntegration(message, onClick, c, updateChangedFlags(changed or 1))
        }
    }
}
